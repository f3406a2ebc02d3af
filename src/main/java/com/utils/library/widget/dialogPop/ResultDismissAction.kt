/*
 * Dismiss callback that first records a RED_RESULT tracking event with a fixed state value, then
 * calls closeDialogActionforPlayedResult on the dialog.
 */
package com.utils.library.widget.dialogPop

import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject

class ResultDismissAction(private val dialog: ReceiveRedPacketDialog) : () -> Unit {
    override fun invoke() {
        TractEventObject.tractEventMap(EventType.RED_RESULT.value, mapOf("state" to "普通领取"))
        dialog.closeDialogActionforPlayedResult()
    }
}
