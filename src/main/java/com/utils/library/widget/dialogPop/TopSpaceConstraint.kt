package com.utils.library.widget.dialogPop

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopSpaceConstraint(
    private val toplayout: ConstrainedLayoutReference,
    private val space: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Starts 40dp below toplayout; its end links to space's start, so its width stops where
        // the spacer begins.
        p1.top.linkTo(toplayout.bottom, 40.dp)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(space.start)
    }
}
