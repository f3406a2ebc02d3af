/*
 * Walks WithdrawActivity through its refusal messages to a successful withdrawal under the SDK's
 * normal variant. The main test taps withdraw before any tiers exist, loads them before resume,
 * resumes to get three tier views, earns coins through the red-packet view model under backdated
 * clocks, then watches a video and withdraws, checking balance, tip, progress and selection after
 * each step. The second test marks every tier as used in SharedPreferences and expects the
 * no-selection message. tap resets the video throttle, clicks, runs the looper and returns the
 * latest toast.
 */
package com.renrora.withdraw

import android.os.Looper
import android.view.View
import ad.AdWatchCounter
import com.inland.clibrary.bi.core.InlandConfig
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.net.okcore.ApiRequestService
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.vm.ReceiveRedPacketViewModel
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        InlandCoreSdk.initSdk(app, InlandConfig(variant = "normal"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(view: View): String? {
        // Clearing lastTime before each click keeps the video delegate's throttle from refusing
        // taps made in quick succession.
        PlayFadsVideoDelegate.INSTANCES.lastTime = 0
        view.performClick()
        idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** Four days of bubbles, each paid in red-packet coins: 3300. */
    private fun earnRedCoins() {
        val now = System.currentTimeMillis()
        for (day in 4 downTo 1) {
            // Moves the SDK clock back by day whole days; for day 4 that is 4 * 86,400,000 =
            // 345,600,000 ms, so each batch of ten bubbles falls on a different day.
            InlandCoreSdk.clock = { now - day * 86_400_000L }
            repeat(10) { ReceiveRedPacketViewModel().takeBubble(null, 1, "fads", "req", { _, _ -> }, {}) }
        }
        // Puts back the real clock so the later steps run on the present day.
        InlandCoreSdk.clock = System::currentTimeMillis
    }

    @Test
    fun refusesUntilCoinsAndVideosSufficeThenWithdraws() {
        // Stopping after start lets the task list be loaded and checked before onResume runs.
        val controller = Robolectric.buildActivity(WithdrawActivity::class.java).create().start()
        val activity = controller.get()
        val b = activity.binding
        idle()
        // No tiers are loaded yet, so the first tap asks for an amount to be chosen.
        assertEquals("选择需要提现的金额", tap(b.withDraw))
        activity.mViewmodel.loadTaskList()
        idle()
        assertEquals("满3000金币并观看1个视频即可提现0.3元", b.withDrawLimit.text.toString())
        // With tiers loaded but no coins, the refusal moves on to the balance.
        assertEquals("账户余额不足", tap(b.withDraw))

        // Resuming and showing the activity fills the tier list, with the first of its three tiers
        // selected.
        controller.resume().visible()
        idle()
        assertEquals(3, b.withDrawList.childCount)
        assertEquals(listOf(true, false, false), (0..2).map { b.withDrawList.getChildAt(it).isSelected })
        assertEquals("拥有3000个金币即可提现", b.withDrawTip.text.toString())
        assertEquals("0/3000", b.percent.text.toString())
        assertEquals("金币不足,满3000即可提现", tap(b.withDraw))

        earnRedCoins()
        // Pausing and resuming makes the activity read the new balance and tip.
        controller.pause().resume()
        idle()
        assertEquals("我的金币：3300", b.totalMoney.text.toString())
        assertEquals("观看：1个视频即可提现", b.withDrawTip.text.toString())
        assertEquals("0/1", b.percent.text.toString())
        // This tap plays a video instead of withdrawing, raising the watch count to 1.
        tap(b.withDraw)
        assertEquals(1, AdWatchCounter.getWatchCount())

        // This tap fails and keeps the count; after the wxLogin call the next tap succeeds, takes
        // 3300 down to 300 and resets the count to 0.
        assertEquals("提现失败！！", tap(b.withDraw))
        assertEquals(1, AdWatchCounter.getWatchCount())
        ApiRequestService.INSTANCES.userConnector.wxLogin("code", {}, {})
        assertEquals("提现成功！！", tap(b.withDraw))
        assertEquals(0, AdWatchCounter.getWatchCount())
        assertEquals("我的金币：300", b.totalMoney.text.toString())
        // After a success, selection moves on to the next tier.
        assertEquals(listOf(false, true, false), (0..2).map { b.withDrawList.getChildAt(it).isSelected })

        tap(b.withDrawList.getChildAt(2))
        assertEquals(listOf(false, false, true), (0..2).map { b.withDrawList.getChildAt(it).isSelected })
        // The third tier's progress shows the 300 coins left against its 50000 threshold.
        assertEquals("300/50000", b.percent.text.toString())

        tap(b.lookVideo)
        // The watch-video button opens a ReceiveRedPacketDialog under the WITH_DRAW_GET_MORE tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("WITH_DRAW_GET_MORE") is ReceiveRedPacketDialog)
    }

    @Test
    fun withEveryTierUsedUpNothingStaysSelected() {
        val controller = Robolectric.buildActivity(WithdrawActivity::class.java).setup()
        idle()
        // Writes counts under the three tier keys of the inland_server prefs; pause and resume
        // then make the activity read them back.
        RuntimeEnvironment.getApplication().getSharedPreferences("inland_server", 0).edit()
            .putInt("withdrawn_1", 1).putInt("withdrawn_2", 2).putInt("withdrawn_3", 3).apply()
        controller.pause().resume()
        idle()
        assertEquals("选择需要提现的金额", tap(controller.get().binding.withDraw))
    }
}
