package com.utils.library.widget.dialogPop

class TakeBubbleFailCallback(private val dialog: ReceiveRedPacketDialog) : (String) -> Unit {
    override fun invoke(p1: String) {
        dialog.showTakeFail(p1)
    }
}
