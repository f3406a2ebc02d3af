/*
 * Calls takeBubble on the view model with the task and ad data, passing success and failure
 * callbacks bound to the dialog.
 */
package com.utils.library.widget.dialogPop

import com.utils.library.vm.ReceiveRedPacketViewModel

suspend fun tabkeBubbleRewardTake(
    dialog: ReceiveRedPacketDialog,
    viewModel: ReceiveRedPacketViewModel,
    taskId: Long?,
    ecpm: Int,
    adn: String,
    reqId: String
) {
    viewModel.takeBubble(taskId, ecpm, adn, reqId, TakeBubbleSuccessCallback(dialog), TakeBubbleFailCallback(dialog))
}
