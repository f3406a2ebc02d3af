// Stands in for the private inland client SDK and its backend: the account and its rules.
package com.inland.clibrary.net.okcore

import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.net.model.response.BubbleResponse
import com.inland.clibrary.net.model.response.PointsBubble
import com.inland.clibrary.net.model.response.PointsPrivewResponse
import com.inland.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.inland.clibrary.net.model.response.RewardAllowResponse
import com.inland.clibrary.net.model.response.SignInResponse
import com.inland.clibrary.net.model.response.SignListResponse
import com.inland.clibrary.net.model.response.SignPointsInfo
import com.inland.clibrary.net.model.response.TaskCash
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

internal open class Refused(message: String) : Exception(message)

internal class LoginExpired : Refused("微信登录已过期，请重新登录")

private fun refuse(message: String): Nothing = throw Refused(message)

internal class Tier(val id: Int, val name: String, val points: Int, val watchAdNum: Int, val limit: Int)

/**
 * Gold comes from bubbles, rewarded videos and sign-in; red-packet coins from real (isReal) bubble
 * rewards, and they pay withdrawals. 10000 coins of either are worth 1 yuan.
 */
internal object InlandServer {
    private const val COINS_PER_YUAN = 10_000
    private const val DAILY_REWARDED_VIDEOS = 20
    // The n-th bubble of a day holds 50 - 5 (n - 1) points, so the tenth is the last.
    private const val FIRST_BUBBLE_POINTS = 50
    private const val BUBBLE_POINTS_STEP = 5
    // Matches the dialog's offer: watching a video for a bubble of p points pays 3 p more.
    private const val BUBBLE_VIDEO_FACTOR = 3
    // Day n of the seven-day sign-in cycle pays 20 n.
    private const val SIGN_POINTS_PER_DAY = 20
    private const val SIGN_CYCLE = 7
    private const val LOGIN_DAYS = 30
    val tiers = listOf(
        Tier(1, "0.3元", 3_000, 1, 1),
        Tier(2, "1元", 10_000, 3, 2),
        Tier(3, "5元", 50_000, 5, 3),
    )

    private val prefs get() = InlandCoreSdk.prefs("inland_server")
    private fun int(key: String) = prefs.getInt(key, 0)
    private fun yuan(coins: Int) = String.format(Locale.ROOT, "%.2f", coins.toDouble() / COINS_PER_YUAN)
    private fun todayCount(key: String) =
        if (prefs.getLong("${key}_day", Long.MIN_VALUE) == InlandCoreSdk.today()) int(key) else 0
    private fun countToday(key: String) =
        prefs.edit().putLong("${key}_day", InlandCoreSdk.today()).putInt(key, todayCount(key) + 1).apply()
    private fun addGold(points: Int) = prefs.edit().putInt("gold", int("gold") + points).apply()

    @Synchronized
    fun preview() = PointsPrivewResponse(int("gold"), yuan(int("gold")), int("red"), yuan(int("red")))

    @Synchronized
    fun login(code: String): String {
        if (code.isEmpty()) refuse("微信授权失败")
        prefs.edit().putLong("login_day", InlandCoreSdk.today()).apply()
        return prefs.getString("open_id", null)
            ?: ("o" + UUID.randomUUID().toString().replace("-", "")).also { prefs.edit().putString("open_id", it).apply() }
    }

    /** A login is good for [LOGIN_DAYS] days from the day of its WeChat authorisation. */
    @Synchronized
    fun checkLogin(openId: String?) {
        if (openId.isNullOrEmpty()) refuse("微信未登录，请重新登录")
        if (InlandCoreSdk.today() - prefs.getLong("login_day", InlandCoreSdk.today()) > LOGIN_DAYS) throw LoginExpired()
    }

    @Synchronized
    fun createBubble(): BubbleResponse {
        val points = FIRST_BUBBLE_POINTS - BUBBLE_POINTS_STEP * todayCount("bubbles")
        if (points <= 0) refuse("今日金币气泡已领完")
        countToday("bubbles")
        addGold(points)
        val id = prefs.getLong("bubble_next_id", 1)
        prefs.edit().putLong("bubble_next_id", id + 1).putInt("bubble_$id", points).apply()
        return BubbleResponse(PointsBubble(points, id), preview())
    }

    @Synchronized
    fun payBubble(doubleCashId: Long?, isReal: Boolean): PointsRedTakeMoreResponse {
        val points = prefs.getInt("bubble_$doubleCashId", 0) * BUBBLE_VIDEO_FACTOR
        if (points == 0) refuse("奖励已领取或不存在")
        val balance = if (isReal) "red" else "gold"
        prefs.edit().remove("bubble_$doubleCashId").putInt(balance, int(balance) + points).apply()
        return PointsRedTakeMoreResponse(PointsBubble(points, doubleCashId!!), preview())
    }

    @Synchronized
    fun allowance() = todayCount("videos").let { RewardAllowResponse(it, it < DAILY_REWARDED_VIDEOS) }

    /** A video pays its ad revenue (ecpm per thousand views) in gold. */
    @Synchronized
    fun reportRewarded(ecpm: Double) {
        if (!allowance().allow) refuse("今日观看次数已达上限")
        countToday("videos")
        addGold((ecpm * COINS_PER_YUAN / 1000).roundToInt())
    }

    /** Days signed in the current cycle: a missed day, or a finished cycle, starts again at 0. */
    private fun signStreak(today: Long): Int {
        val last = prefs.getLong("sign_last_day", Long.MIN_VALUE)
        val days = int("sign_days")
        return if (last == today || last == today - 1 && days < SIGN_CYCLE) days else 0
    }

    @Synchronized
    fun signList(): SignListResponse {
        val today = InlandCoreSdk.today()
        val checked = prefs.getLong("sign_last_day", Long.MIN_VALUE) == today
        val streak = signStreak(today)
        val day = if (checked) streak else streak + 1
        return SignListResponse(checked, streak, SignPointsInfo(today, day * SIGN_POINTS_PER_DAY))
    }

    @Synchronized
    fun signIn(registPointsId: Long): SignInResponse {
        val today = InlandCoreSdk.today()
        if (registPointsId != today) refuse("签到已过期，请刷新")
        if (prefs.getLong("sign_last_day", Long.MIN_VALUE) == today) refuse("今日已签到")
        val days = signStreak(today) + 1
        prefs.edit().putLong("sign_last_day", today).putInt("sign_days", days).apply()
        addGold(days * SIGN_POINTS_PER_DAY)
        return SignInResponse(days * SIGN_POINTS_PER_DAY, days)
    }

    fun cashTasks() = tiers.map { TaskCash(it.id, it.name, it.points) }

    @Synchronized
    fun withdrawTasks() = mapOf("taskList" to tiers.map {
        mapOf(
            "points" to it.points, "watchAdNum" to it.watchAdNum, "taskId" to it.id,
            "taskExplain" to "满${it.points}金币并观看${it.watchAdNum}个视频即可提现${it.name}",
            "remainCount" to it.limit - int("withdrawn_${it.id}"), "taskName" to it.name, "state" to 0,
        )
    })

    @Synchronized
    fun withdraw(params: Map<String, Any>): Map<String, Any> {
        if (params["weixinId"]?.toString().isNullOrEmpty()) refuse("请先登录微信")
        val tier = tiers.firstOrNull { it.id == (params["taskId"] as? Number)?.toInt() } ?: refuse("提现档位不存在")
        if (int("withdrawn_${tier.id}") >= tier.limit) refuse("该档位提现次数已用完")
        val red = int("red")
        if (red < tier.points) refuse("金币不足")
        prefs.edit().putInt("red", red - tier.points).putInt("withdrawn_${tier.id}", int("withdrawn_${tier.id}") + 1).apply()
        return mapOf("taskId" to tier.id, "points" to tier.points, "cash" to yuan(tier.points), "redEnvelopes" to red - tier.points)
    }
}
