package com.utils.library.widget.dialogPop

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NormalButtonConstraint(
    private val normalBtn: ConstrainedLayoutReference, private val space: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Top-aligned with normalBtn and placed between space's end and the parent end, on the
        // opposite side of space from TopSpaceConstraint.
        p1.top.linkTo(normalBtn.top)
        p1.start.linkTo(space.end)
        p1.end.linkTo(p1.parent.end)
    }
}
