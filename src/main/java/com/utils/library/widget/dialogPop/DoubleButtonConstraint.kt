/*
 * Stacks a composable directly above another referenced element.
 */
package com.utils.library.widget.dialogPop

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DoubleButtonConstraint(private val douebleBtn:ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Its bottom meets the element's top, and linking both start and end to the element
        // centres it on that element's width.
        scope.bottom.linkTo(douebleBtn.top)
        scope.start.linkTo(douebleBtn.start)
        scope.end.linkTo(douebleBtn.end)
    }

}
