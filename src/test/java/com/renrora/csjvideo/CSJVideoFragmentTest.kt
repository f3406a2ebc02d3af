/*
 * Hosts CSJVideoFragment in a bare FragmentActivity and drives it by clicks: the piggy tap through
 * the gold dialog to the coin bar, the top-bar withdraw button through its dialog to the activity
 * it starts, and the toast shown when the bubble request fails. setUp initialises InlandCoreSdk
 * before the fragment is attached and zeroes the video delegate's lastTime so the first video of
 * each test is not throttled. The helpers run the main looper, optionally moving its clock
 * forward, and look the gold dialog up by tag in the fragment's child manager.
 */
package com.renrora.csjvideo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.inland.clibrary.bi.core.InlandConfig
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.net.okcore.ApiRequestService
import com.module.jibumain.widget.dialog.ReceiveGoldDialog
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.renrora.withdraw.WithdrawActivity
import com.utils.library.widget.dialogPop.WithdrawalsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CSJVideoFragmentTest {
    private lateinit var fragment: CSJVideoFragment

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        InlandCoreSdk.initSdk(app, InlandConfig())
        PlayFadsVideoDelegate.INSTANCES.lastTime = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = CSJVideoFragment()
        // commitNow attaches the fragment synchronously, so requireView works as soon as setUp
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * With the default ZERO only tasks already due run; a longer duration also runs delayed tasks
     * that fall due within it.
     */
    private fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun tapPiggy() {
        fragment.requireView().findViewById<android.view.View>(R.id.img_piggy).performClick()
        idle()
    }

    /**
     * Nullable cast: the lookup gives null when no dialog was shown, which the error test relies
     * on.
     */
    private fun goldDialog() = fragment.childFragmentManager.findFragmentByTag("ReceiveGoldDialog") as ReceiveGoldDialog?

    @Test
    fun piggyPlaysVideoThenShowsTheBubbleAndTheBarShowsTheCoins() {
        tapPiggy()
        assertEquals("+50", goldDialog()!!.binding.tvNum.text.toString())
        goldDialog()!!.binding.imgClose.performClick()
        // Gives delayed main-thread work up to one second to update the coin bar before it is
        // read.
        idle(Duration.ofSeconds(1))
        // 50 from the bubble and 10 for the video at ecpm 1
        assertEquals("60", fragment.requireView().findViewById<android.widget.TextView>(R.id.tv_gold_money).text.toString())
    }

    @Test
    fun aTopBarWithdrawButtonShowsTheWithdrawalsDialogWhoseContentOpensWithdraw() {
        fragment.requireView().findViewById<android.view.View>(R.id.iv_btn_gold_withdraw).performClick()
        val activity = fragment.requireActivity()
        // This dialog goes into the activity's manager, not the fragment's, and its transaction
        // must run before the tag lookup can find it.
        activity.supportFragmentManager.executePendingTransactions()
        (activity.supportFragmentManager.findFragmentByTag("WithdrawalsDialog") as WithdrawalsDialog).binding.layoutContent.performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun bubbleErrorToastsAndShowsNoDialog() {
        // Ten earlier bubble requests use up the allowance, so the piggy tap gets the error toast
        // instead of a bubble.
        repeat(10) { ApiRequestService.INSTANCES.bubbleConnector.requestBubble(0, "", "", response = {}) }
        tapPiggy()
        assertEquals("今日金币气泡已领完", ShadowToast.getTextOfLatestToast())
        assertNull(goldDialog())
    }
}
