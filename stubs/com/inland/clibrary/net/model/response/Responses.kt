// Stands in for the private inland client SDK and its backend: the answers of the connectors.
package com.inland.clibrary.net.model.response

/** Gold [totalPoints] (worth [exchange] yuan) and red-packet coins [redEnvelopes] (worth [totalCash] yuan). */
data class PointsPrivewResponse(val totalPoints: Int, val exchange: String, val redEnvelopes: Int, val totalCash: String)

data class PointsBubble(val points: Int, val doubleCashId: Long)

data class BubbleResponse(val pointsBubble: PointsBubble, val previewModel: PointsPrivewResponse)

data class PointsRedTakeMoreResponse(val doublePointsModel: PointsBubble, val previewModel: PointsPrivewResponse)

/** [id] is the registPointsId that signs in today; [points] what that sign-in pays. */
data class SignPointsInfo(val id: Long, val points: Int)

data class SignListResponse(val todayCheckedIn: Boolean, val checkinDaysTotal: Int, val pointsInfo: SignPointsInfo)

data class SignInResponse(val points: Int, val checkinDaysTotal: Int)

data class RewardAllowResponse(val recordValue: Int, val allow: Boolean)

data class TaskCash(val taskId: Int, val taskName: String, val points: Int)

data class NoticeResponse(val imgUrl: String, val captions: String)
