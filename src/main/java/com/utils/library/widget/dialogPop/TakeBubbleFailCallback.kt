/*
 * Failure callback that shows the message on the dialog's failure panel.
 */
package com.utils.library.widget.dialogPop

class TakeBubbleFailCallback(private val dialog: ReceiveRedPacketDialog) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.showTakeFail(message)
    }
}
