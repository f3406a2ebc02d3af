/*
 * Claims a bubble reward with two chained requests. The bubble request returns a double-cash id,
 * and the reward request redeems it, using the ad's ecpm as pointBet.
 */
package com.utils.library.vm

import androidx.lifecycle.ViewModel
import com.inland.clibrary.net.okcore.ApiRequestService

class ReceiveRedPacketViewModel : ViewModel() {
    private val bubbleConnector = ApiRequestService.INSTANCES.bubbleConnector

    /** Takes a bubble and its red-packet reward; [success] gets (red packets, golds). */
    fun takeBubble(
        taskId: Long?, ecpm: Int, adn: String, reqId: String,
        success: (Int, Int) -> Unit, fail: (String) -> Unit,
    ) {
        // A null taskId becomes type 0. The reward request starts only after the bubble request
        // succeeds, and a failure in either one goes to fail.
        bubbleConnector.requestBubble(type = taskId?.toInt() ?: 0, adn = adn, reqId = reqId, error = fail) { bubble ->
            bubbleConnector.requestBubbleReward(
                doubleCashId = bubble.pointsBubble.doubleCashId, isReal = true, pointBet = ecpm,
                success = { success(it.doublePointsModel.points, bubble.pointsBubble.points) }, fail = fail
            )
        }
    }
}
