/*
 * End-of-animation callback that ignores its Float argument and inverts the restart flag on every
 * call.
 */
package com.utils.library.widget.dialogPop

import androidx.compose.runtime.MutableState

/**
 * 旋转动画结束回调，切换 restart 状态
 */

class RotationRestartToggle(private val restart: MutableState<Boolean>) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        restart.value = !restart.value
    }
}
