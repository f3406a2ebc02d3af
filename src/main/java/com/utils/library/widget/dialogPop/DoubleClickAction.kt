/*
 * Wraps the dialog's doubleClick call as a no-argument callback.
 */
package com.utils.library.widget.dialogPop

class DoubleClickAction(private val dialog: ReceiveRedPacketDialog) : () -> Unit {
    override fun invoke() {
        dialog.doubleClick()
    }
}
