package com.utils.library.widget.dialogPop

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Bottom meets the parent top, so the element sits just above the parent, centered
        // horizontally.
        p1.bottom.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
