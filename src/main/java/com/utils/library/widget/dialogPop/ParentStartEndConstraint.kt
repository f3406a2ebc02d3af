package com.utils.library.widget.dialogPop

import androidx.constraintlayout.compose.ConstrainScope

object ParentStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Links both horizontal edges to the parent to center it; the vertical position is left to
        // other constraints.
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
