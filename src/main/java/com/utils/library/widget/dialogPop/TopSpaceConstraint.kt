/*
 * Places a composable 40 dp below a top element, horizontally between the parent's start and a
 * spacer's start.
 */
package com.utils.library.widget.dialogPop

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopSpaceConstraint(
    private val toplayout: ConstrainedLayoutReference,
    private val space: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The 40 dp is a margin on this top link only; the start and end links keep the composable
        // in the area before the spacer.
        scope.top.linkTo(toplayout.bottom, 40.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(space.start)
    }
}
