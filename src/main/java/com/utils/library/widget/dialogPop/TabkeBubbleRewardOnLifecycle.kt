/*
 * Runs the bubble reward take for as long as the fragment's lifecycle is at least CREATED.
 */
package com.utils.library.widget.dialogPop

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.utils.library.vm.ReceiveRedPacketViewModel

suspend fun tabkeBubbleRewardOnLifecycle(
    fragment: Fragment,
    dialog: ReceiveRedPacketDialog,
    viewModel: ReceiveRedPacketViewModel,
    taskId: Long?,
    ecpm: Int,
    adn: String,
    reqId: String
) {
    // With CREATED, the block starts once and is cancelled only when the lifecycle reaches
    // DESTROYED; this function suspends until then.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // 仅在至少为 CREATED 状态时执行
        tabkeBubbleRewardTake(dialog, viewModel, taskId, ecpm, adn, reqId)
    }
}
