/*
 * Waits 200 ms, then inverts the restart flag, so every call changes its value.
 */
package com.utils.library.widget.dialogPop

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// 延时后切换 restart 状态，重新开始旋转
suspend fun restartRotationAfterDelay(restart: MutableState<Boolean>) {
    delay(200) // 延时200毫秒
    restart.value = !restart.value
}
