/*
 * Drives PlayFadsVideoDelegate.playRewardVideo against FAdsRewardedVideo, whose ecpm, load failure
 * and show failure are settable properties, and records each callback as a string in calls. setUp
 * sets ecpm to 2.5 and pushes lastTime back so the first play is not throttled; tearDown restores
 * the FAdsRewardedVideo settings because they outlive a single test. The tests cover reporting up
 * to the daily cap, the ten-second timeout, refusing a second play within 1.5 seconds, the watch
 * counter stopping at four, kill dialogs for a skipped ad or the planb variant, and loading again
 * after a show failure. play runs the looper after each call, so callbacks that are not delayed
 * have already run.
 */
package com.utils.library.delegate

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.inland.clibrary.bi.core.InlandConfig
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.bi.core.cache.getCacheCanPlayReward
import com.inland.clibrary.net.okcore.ApiRequestService
import com.kno.did.FAdsRewardedVideo
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import common.SpCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// The delegate then reads Robolectric's clock, so only idle() moves the throttle's time.
@Config(instrumentedPackages = ["com.utils.library.delegate"])
class PlayFadsVideoDelegateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val delegate = PlayFadsVideoDelegate.INSTANCES
    private val calls = mutableListOf<String>()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        InlandCoreSdk.initSdk(app, InlandConfig(variant = "normal"))
        FAdsRewardedVideo.ecpm = 2.5
        // A lastTime of -10,000 lies far enough back that the throttle lets the next play through;
        // tests set it again before any further play that must not be refused.
        delegate.lastTime = -10_000
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        FAdsRewardedVideo.ecpm = 1.0
        FAdsRewardedVideo.loadFailure = null
        FAdsRewardedVideo.showFailure = null
    }

    private fun play() {
        delegate.playRewardVideo(activity,
            overTimesListener = { calls += "over" },
            onAdRewarded = { ecpm, adn, _ -> calls += "rewarded $ecpm $adn" },
            onRewardedVideoAdClosed = { finish, ecpm, next, _, _ -> calls += "closed $finish $ecpm $next" },
            onRewardedVideoAdShowFailed = { calls += "showFailed" },
            onRewardedVideoAdShowed = { calls += "showed" },
            timeOutCallBack = { calls += "timeout" })
        idle()
    }

    /**
     * With the default 0 only tasks already due run; larger values move the clock forward and let
     * timers such as the timeout fire.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * True once no SimpleProgressDialog is still showing, that is, the loading indicator has been
     * dismissed or never shown.
     */
    private fun noLoading() = ShadowDialog.getShownDialogs().none { it is SimpleProgressDialog && it.isShowing }

    /**
     * Message text of the most recently shown AlertDialog, or null if none was shown.
     */
    private fun killMessage() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun rewardIsReportedThenTheAllowanceRefreshedUpToTheDailyCap() {
        // Nineteen earlier reports leave one play before the count of twenty asserted below.
        repeat(19) { ApiRequestService.INSTANCES.rewardedConnector.reportRewarded(activity, 1.0, "", "", "") {} }
        play()
        // Ten more seconds would let a pending timeout fire, and none shows up in calls.
        idle(10_000)
        // The close callback, with finish true and ecpm 2.5, comes before the reward callback,
        // which carries adn fads.
        assertEquals(listOf("showed", "closed true 2.5 2.5", "rewarded 2.5 fads"), calls)
        assertFalse(getCacheCanPlayReward())
        assertEquals(20, app.getSharedPreferences("inland_cache", Context.MODE_PRIVATE).getInt("reward_play_number", 0))

        calls.clear()
        delegate.lastTime = -10_000
        play()
        // Once the allowance is used up, the delegate answers with a toast, shows no loading
        // dialog and reports over instead of asking for an ad.
        assertEquals("今日观看次数已达上限", ShadowToast.getTextOfLatestToast())
        assertTrue(noLoading())
        idle(10_000)
        assertEquals(listOf("over"), calls)
    }

    @Test
    fun aRequestThatGetsNoAnswerTimesOutAfterTenSeconds() {
        // Not created yet, so no ad is asked for and nothing answers.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        play()
        // Nothing arrives after nine seconds; the tenth second brings exactly one timeout.
        idle(9_000)
        assertEquals(listOf<String>(), calls)
        idle(1_000)
        assertEquals(listOf("timeout"), calls)
    }

    @Test
    fun aSecondClickWithinOneAndAHalfSecondsIsRefused() {
        play()
        // The second call happens at the same looper time, inside the 1.5 s window, so it is
        // refused with a toast and shows nothing.
        play()
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast())
        assertEquals(1, calls.count { it == "showed" })
        // 1501 ms moves just past the 1500 ms window, so the third play goes through.
        idle(1_501)
        play()
        assertEquals(2, calls.count { it == "showed" })
    }

    @Test
    fun theWatchCountStopsAtFour() {
        // Starting from 3, one play raises REWARD_PLAY_NUM_COUNT to 4 and a further play leaves it
        // at 4.
        SpCache.putInt("REWARD_PLAY_NUM_COUNT", 3)
        play()
        assertEquals(4, SpCache.getInt("REWARD_PLAY_NUM_COUNT", 0))
        delegate.lastTime = -10_000
        play()
        assertEquals(4, SpCache.getInt("REWARD_PLAY_NUM_COUNT", 0))
    }

    @Test
    fun killDialogOnASkippedAdOrAnotherVariantOnly() {
        // A load failure with code 2 gives showFailed without a kill dialog, while code 1 brings
        // the kill dialog.
        FAdsRewardedVideo.loadFailure = 2 to "no fill"
        play()
        assertNull(killMessage())
        assertEquals(listOf("showFailed"), calls)
        assertTrue(noLoading())
        FAdsRewardedVideo.loadFailure = 1 to "skipped"
        delegate.lastTime = -10_000
        play()
        assertEquals("识别到您涉嫌跳过广告，请文明游戏；", killMessage())
        calls.clear()

        FAdsRewardedVideo.loadFailure = null
        // Under variant planb even a shown ad ends in the kill dialog, a close with finish false
        // and ecpm 0.0, and the counter left at 0.
        InlandCoreSdk.initSdk(app, InlandConfig(variant = "planb"))
        delegate.lastTime = -10_000
        play()
        assertEquals("检测到异常操作，应用即将退出", killMessage())
        assertEquals(listOf("showed", "closed false 0.0 2.5"), calls)
        assertEquals(0, SpCache.getInt("REWARD_PLAY_NUM_COUNT", 0))
    }

    @Test
    fun aShowFailureLoadsAnotherAd() {
        FAdsRewardedVideo.showFailure = 3 to "not ready"
        val loads = FAdsRewardedVideo.loads
        play()
        assertEquals(listOf("showFailed"), calls)
        assertTrue(noLoading())
        // Two loads happen during this play, one of them after the failed show.
        assertEquals(loads + 2, FAdsRewardedVideo.loads)
    }
}
