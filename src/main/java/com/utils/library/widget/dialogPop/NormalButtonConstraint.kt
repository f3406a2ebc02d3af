/*
 * Places a composable after a spacer element and top-aligns it with another referenced button.
 */
package com.utils.library.widget.dialogPop

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NormalButtonConstraint(
    private val normalBtn: ConstrainedLayoutReference, private val space: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(normalBtn.top)
        // Its start links to the spacer's end and its end to the parent's end, so it is centred in
        // the space that follows the spacer.
        scope.start.linkTo(space.end)
        scope.end.linkTo(scope.parent.end)
    }
}
