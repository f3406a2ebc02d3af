package com.utils.library.widget.dialogPop

class TakeBubbleSuccessCallback(private val dialog: ReceiveRedPacketDialog) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        // p2 adds to golds and p1 to red packets; for example, p1=5 and p2=100 on 10 and 200 give
        // 15 and 300.
        val currentGolds = dialog.currentGoldsCount
        currentGolds.value = currentGolds.value + p2
        val currentRed = dialog.currentRedPacketCount
        currentRed.value = currentRed.value + p1
        dialog.isTakeRedPacket = true
    }
}
