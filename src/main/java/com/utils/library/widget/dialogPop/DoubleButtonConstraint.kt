package com.utils.library.widget.dialogPop

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DoubleButtonConstraint(private val douebleBtn:ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Sits directly above douebleBtn and shares its start and end, so it centers over that
        // button.
        p1.bottom.linkTo(douebleBtn.top)
        p1.start.linkTo(douebleBtn.start)
        p1.end.linkTo(douebleBtn.end)
    }

}
