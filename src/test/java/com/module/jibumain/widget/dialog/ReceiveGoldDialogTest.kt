/*
 * Tests ReceiveGoldDialog with a bubble response fetched in setUp: the double-via-video button,
 * its debounce, ad failures, the daily cap and closing, checked through binding texts, toasts and
 * GOLD_RESULT events. setUp starts the SDK, clears PlayFadsVideoDelegate's lastTime and advances
 * the looper clock before any tap; tearDown clears the static failure hooks on FAdsNative and
 * FAdsRewardedVideo. show() builds a new host activity per dialog, and tap() clicks and then idles
 * for an optional time so delayed work and the debounce window can pass.
 */
package com.module.jibumain.widget.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.inland.clibrary.bi.core.InlandConfig
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.net.model.response.BubbleResponse
import com.inland.clibrary.net.model.response.PointsBubble
import com.inland.clibrary.net.okcore.ApiRequestService
import com.inland.clibrary.bi.core.cache.saveTodyCanPlayReward
import com.kno.did.FAdsNative
import com.kno.did.FAdsRewardedVideo
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// Instrumented so that the dialog's debounce reads Robolectric's clock.
@Config(instrumentedPackages = ["com.module.jibumain"])
@RunWith(RobolectricTestRunner::class)
class ReceiveGoldDialogTest {
    /**
     * Set by the requestBubble callback in setUp; show() takes it as default, so that callback
     * must have run before any show().
     */
    private lateinit var bubble: BubbleResponse

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        InlandCoreSdk.initSdk(app, InlandConfig())
        // Cleared before each test because the delegate is a shared instance whose state outlives
        // a test.
        PlayFadsVideoDelegate.INSTANCES.lastTime = 0
        // Robolectric's clock starts near 0, where the dialog's debounce would refuse the first tap.
        idle(Duration.ofSeconds(2))
        // The default texts checked below (+50, 150 more after a video, a total of 50) come from
        // this response.
        ApiRequestService.INSTANCES.bubbleConnector.requestBubble(0, "", "", response = { bubble = it })
    }

    @After
    fun tearDown() {
        FAdsNative.failure = null
        FAdsRewardedVideo.loadFailure = null
        FAdsRewardedVideo.showFailure = null
    }

    /**
     * idleFor runs due tasks and moves the scheduler clock by the given time; ZERO runs only what
     * is already due.
     */
    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun show(response: BubbleResponse = bubble): ReceiveGoldDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return ReceiveGoldDialog().apply { bubbleResponse = response }.also {
            it.show(activity.supportFragmentManager, "gold")
            idle()
        }
    }

    private fun tap(view: View, after: Duration = Duration.ZERO) {
        view.performClick()
        idle(after)
    }

    /**
     * Each event's map is kept; tests look only at the last ones, so events from earlier tests
     * don't matter.
     */
    private fun goldEvents() = InlandCoreSdk.trackedEvents.filter { it.first == "GOLD_RESULT" }.map { it.second }

    @Test
    fun doubleAfterVideoShowsTheDoubleResultAndTapsAreDebounced() {
        val dialog = show()
        assertEquals("+50", dialog.binding.tvNum.text.toString())
        assertEquals("看视频再得150金币", dialog.binding.btnGetGold.text.toString())
        assertEquals("我的金币：50 ≈ 0.01元", dialog.binding.tvTotalGold.text.toString())
        // The first tap plays the video, turning the amount into +150 and the button into the
        // collect label.
        tap(dialog.binding.btnGetGold)
        assertEquals("+150", dialog.binding.tvNum.text.toString())
        assertEquals("开心收下", dialog.binding.btnGetGold.text.toString())
        // This tap follows the first with no clock advance, so it is refused with the toast and
        // the dialog stays; the two seconds idled afterwards let the next tap through, which
        // dismisses it.
        tap(dialog.binding.btnGetGold, Duration.ofSeconds(2))
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        tap(dialog.binding.btnGetGold)
        assertFalse(dialog.isAdded)
        // takeLast(4) keeps this test's show, double click, success and collect events in order.
        assertEquals(
            listOf("show" to "展示", "click" to "去翻倍", "state" to "翻倍成功", "click" to "开心收下"),
            goldEvents().map { it.entries.single().toPair() }.takeLast(4)
        )
    }

    @Test
    fun failedDoubleKeepsTheBubbleResult() {
        // With these points values the double fails, so the bubble's own +20 stays.
        val dialog = show(bubble.copy(pointsBubble = PointsBubble(20, 999)))
        tap(dialog.binding.btnGetGold)
        assertEquals("+20", dialog.binding.tvNum.text.toString())
        assertEquals(mapOf("state" to "翻倍失败"), goldEvents().last())
    }

    @Test
    fun noProgressStaysUpAfterALoadFailureAShowFailureOrTheDailyCap() {
        val dialog = show()
        // Each hook is a pair given to the fake ad; between taps lastTime is cleared and the clock
        // is idled two seconds so the debounce lets the next tap through.
        FAdsRewardedVideo.loadFailure = 2 to "no fill"
        tap(dialog.binding.btnGetGold, Duration.ofSeconds(2))
        FAdsRewardedVideo.loadFailure = null
        FAdsRewardedVideo.showFailure = 3 to "not ready"
        PlayFadsVideoDelegate.INSTANCES.lastTime = 0
        tap(dialog.binding.btnGetGold, Duration.ofSeconds(2))
        // Marks today's video rewards as used up, so the third tap ends in the cap toast.
        saveTodyCanPlayReward(false)
        PlayFadsVideoDelegate.INSTANCES.lastTime = 0
        tap(dialog.binding.btnGetGold)
        assertEquals("今日观看次数已达上限", ShadowToast.getTextOfLatestToast())
        // Whichever way the attempt ended, no progress dialog may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it is SimpleProgressDialog && it.isShowing })
    }

    @Test
    fun closeIsTrackedAndTheNativeAdIsHiddenOnCloseOrFailure() {
        val dialog = show()
        // Even with no failure set, the native ad area starts hidden and empty.
        assertEquals(View.GONE, dialog.binding.fadsLayout.visibility)
        assertEquals(0, dialog.binding.fadsLayout.childCount)
        tap(dialog.binding.imgClose)
        assertFalse(dialog.isAdded)
        assertEquals(mapOf("click" to "放弃翻倍"), goldEvents().last())
        // Set before show() so the new dialog meets the failure while loading its ad, which must
        // leave the area hidden.
        FAdsNative.failure = "no fill"
        assertEquals(View.GONE, show().binding.fadsLayout.visibility)
    }
}
