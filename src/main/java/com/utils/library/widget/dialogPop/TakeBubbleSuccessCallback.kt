package com.utils.library.widget.dialogPop

class TakeBubbleSuccessCallback(private val dialog: ReceiveRedPacketDialog) : (Int, Int) -> Unit {
    override fun invoke(redPackets: Int, golds: Int) {
        // golds adds to the gold count and redPackets to the red-packet count; for example,
        // redPackets=5 and golds=100 on 10 and 200 give 15 and 300.
        val currentGolds = dialog.currentGoldsCount
        currentGolds.value = currentGolds.value + golds
        val currentRed = dialog.currentRedPacketCount
        currentRed.value = currentRed.value + redPackets
        dialog.isTakeRedPacket = true
    }
}
