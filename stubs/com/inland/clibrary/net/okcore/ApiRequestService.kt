// Stands in for the private inland client SDK and its backend: the connectors the app calls.
package com.inland.clibrary.net.okcore

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.bi.core.cache.cacheWxOpenId
import com.inland.clibrary.net.model.response.BubbleResponse
import com.inland.clibrary.net.model.response.PointsPrivewResponse
import com.inland.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.inland.clibrary.net.model.response.RewardAllowResponse
import com.inland.clibrary.net.model.response.SignInResponse
import com.inland.clibrary.net.model.response.SignListResponse
import com.inland.clibrary.net.model.response.TaskCash
import delegate.ApplicationDelegate

class ApiRequestService private constructor() {
    val bubbleConnector = BubbleConnector()
    val signConnector = SignConnector()
    val cashConnector = CashConnector()
    val userConnector = UserConnector()
    val rewardedConnector = RewardedConnector()

    companion object {
        val INSTANCES = ApiRequestService()
    }
}

/**
 * Computes the answer at once and hands it to [success] or [fail] on the main thread; an expired
 * login is then also told to the application.
 */
private fun <T> answer(call: () -> T, success: (T) -> Unit, fail: (String) -> Unit) {
    val result = try {
        Result.success(call())
    } catch (e: Refused) {
        Result.failure(e)
    }
    val deliver = {
        result.fold(success) {
            fail(it.message.orEmpty())
            if (it is LoginExpired) Handler(Looper.getMainLooper()).post {
                (InlandCoreSdk.context as? ApplicationDelegate)?.onLoginExpired()
            }
        }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) deliver() else Handler(Looper.getMainLooper()).post { deliver() }
}

class BubbleConnector internal constructor() {
    fun requestBubble(
        type: Int, adn: String, reqId: String, showLoading: Boolean = false, showError: Boolean = false,
        error: (String) -> Unit = {}, response: (BubbleResponse) -> Unit,
    ) = answer(InlandServer::createBubble, response, error)

    /** Pays three times the bubble's points once, as red-packet coins when [isReal], else as gold. */
    fun requestBubbleReward(
        doubleCashId: Long?, isReal: Boolean, pointBet: Int,
        success: (PointsRedTakeMoreResponse) -> Unit, fail: (String) -> Unit = {},
    ) = answer({ InlandServer.payBubble(doubleCashId, isReal) }, success, fail)
}

class SignConnector internal constructor() {
    fun requestSignList(success: (SignListResponse) -> Unit, fail: (String) -> Unit) =
        answer(InlandServer::signList, success, fail)

    fun requestSignIn(registPointsId: Long, success: (SignInResponse) -> Unit, fail: (String) -> Unit) =
        answer({ InlandServer.signIn(registPointsId) }, success, fail)
}

class CashConnector internal constructor() {
    fun loadCash(success: (PointsPrivewResponse) -> Unit = {}) = answer(InlandServer::preview, success) {}

    fun requestTaskCash(success: (List<TaskCash>) -> Unit) = answer(InlandServer::cashTasks, success) {}
}

class UserConnector internal constructor() {
    /** Logged in means a WeChat open id is cached and its login has not expired. */
    fun checkLogin(showLoading: Boolean, activity: Activity, success: () -> Unit, error: (String) -> Unit) =
        answer({ InlandServer.checkLogin(cacheWxOpenId) }, { success() }, error)

    /** Trades a WeChat auth code for the account's open id and caches it. */
    fun wxLogin(code: String, success: () -> Unit, error: (String) -> Unit) =
        answer({ cacheWxOpenId = InlandServer.login(code) }, { success() }, error)
}

class RewardedConnector internal constructor() {
    /** Pays the video and counts it against today's allowance; [done] runs only when it was paid. */
    fun reportRewarded(activity: Activity, ecpm: Double, androidId: String, adn: String, reqId: String, done: () -> Unit) =
        answer({ InlandServer.reportRewarded(ecpm) }, { done() }) {}

    fun requestAllowData(success: (RewardAllowResponse) -> Unit) = answer(InlandServer::allowance, success) {}
}
