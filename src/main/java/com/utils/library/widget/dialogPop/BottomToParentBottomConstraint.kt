package com.utils.library.widget.dialogPop

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins only the bottom edge to the parent bottom; horizontal position is left unconstrained.
 */
object BottomToParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
