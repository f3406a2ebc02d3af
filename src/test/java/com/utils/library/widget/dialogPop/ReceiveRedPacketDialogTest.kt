package com.utils.library.widget.dialogPop

import android.os.Looper
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.core.parser.CLObject
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.inland.clibrary.bi.core.InlandConfig
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.net.model.response.PointsPrivewResponse
import com.inland.clibrary.net.okcore.ApiRequestService
import com.renrora.withdraw.WithdrawActivity
import com.utils.library.bi.EventType
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.vm.ReceiveRedPacketViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiveRedPacketDialogTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        InlandCoreSdk.initSdk(app, InlandConfig(variant = "normal"))
        // lastTime is reached through the static INSTANCES, so it is reset here to keep one test's
        // value from carrying into the next.
        PlayFadsVideoDelegate.INSTANCES.lastTime = 0
    }

    /**
     * Runs every task queued on the main looper, including committed fragment transactions and
     * answers posted by the connectors.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the dialog the way the withdraw screen's "get more" does. */
    private fun openFromWithdraw(): ReceiveRedPacketDialog {
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        idle()
        activity.binding.lookVideo.performClick()
        idle()
        // The dialog is found by the tag the withdraw screen shows it under. The cast fails if no
        // fragment with that tag was added.
        return activity.supportFragmentManager.findFragmentByTag("WITH_DRAW_GET_MORE") as ReceiveRedPacketDialog
    }

    @Test
    fun doubleTakesTheBubbleAfterAVideoAndNormalClosesWithTracking() {
        val dialog = openFromWithdraw()
        dialog.binding.stateGetRedPacket.btnGet.performClick()
        idle()
        // The day's first bubble holds 50 gold. Paying it again at three times its points as
        // red-packet coins gives 150, hence 150 red and 50 gold.
        assertEquals(150, dialog.currentRedPacketCount.value)
        assertEquals(50, dialog.currentGoldsCount.value)
        assertTrue(dialog.isTakeRedPacket)
        assertTrue(dialog.binding.stateSuccess.root.isVisible)
        assertEquals("+150", dialog.binding.stateSuccess.bigNum.text.toString())
        var preview: PointsPrivewResponse? = null
        // On the main thread the connector delivers at once, so preview is set before the next
        // line reads it.
        ApiRequestService.INSTANCES.cashConnector.loadCash { preview = it }
        assertEquals(150, preview!!.redEnvelopes)

        dialog.binding.stateSuccess.close.performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertTrue(InlandCoreSdk.trackedEvents.any { it.first == EventType.RED_RESULT.value && it.second["state"] == "普通领取" })
    }

    @Test
    fun aRefusedBubbleShowsTheFailState() {
        // These ten bubbles take 50, 45, ..., 5 points. The dialog's bubble is then the eleventh
        // and would hold 50 - 5 × 10 = 0, so it is refused with the message that the fail state
        // shows.
        repeat(10) { ReceiveRedPacketViewModel().takeBubble(null, 1, "fads", "req", { _, _ -> }, {}) }
        val dialog = openFromWithdraw()
        dialog.binding.stateGetRedPacket.btnGet.performClick()
        idle()
        assertFalse(dialog.isTakeRedPacket)
        assertTrue(dialog.binding.stateFail.root.isVisible)
        assertEquals("今日金币气泡已领完", dialog.binding.stateFail.tvMoney.text.toString())
        dialog.binding.stateFail.btnGet.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withdrawalsDialogOpensWithdrawOrCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val open = WithdrawalsDialog().apply { show(activity.supportFragmentManager, "tip") }
        idle()
        open.binding.layoutContent.performClick()
        idle()
        // nextStartedActivity removes the intent it returns. The null check at the end therefore
        // proves that the close button started nothing new.
        assertEquals(WithdrawActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(open.isAdded)
        val close = WithdrawalsDialog().apply { show(activity.supportFragmentManager, "tip") }
        idle()
        close.binding.imgClose.performClick()
        idle()
        assertFalse(close.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun topSpaceConstraintLinksBelowTheTopLayout() {
        // An empty container collects the constraints the scope writes.
        val container = CLObject(charArrayOf())
        // The scope's constructor is internal to constraintlayout-compose, as Compose builds it.
        val scope = ConstrainScope::class.java.getConstructor(Any::class.java, CLObject::class.java)
            .newInstance("box", container)
        TopSpaceConstraint(ConstrainedLayoutReference("top"), ConstrainedLayoutReference("space")).invoke(scope)
        // Each link array holds target id, anchor, margin and gone margin. Top sits 40 below the
        // top layout's bottom, start is at the parent's start, and end is at the space's start.
        assertEquals(
            "{ top: ['top', 'bottom', 40, 0], start: ['parent', 'start', 0, 0], end: ['space', 'start', 0, 0] }",
            container.toJSON()
        )
    }
}
