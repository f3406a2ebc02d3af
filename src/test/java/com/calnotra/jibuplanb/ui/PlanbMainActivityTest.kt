/*
 * Starts the check-in screen through PlanbMainActivity.start and builds it from the intent
 * Robolectric recorded, so the three URLs arrive as they would in the app. It checks the fresh
 * state of the five cards and the step views, then clicks each of the three links in turn. For
 * each link it builds the page activity from that click's intent, checks the loaded URL and the
 * title, and checks that back finishes the page.
 */
package com.calnotra.jibuplanb.ui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.ui.fragment.StepTagFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanbMainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startShowsTheCheckInScreenAndEachLinkOpensItsPage() {
        // Any set-up activity can launch the screen, and its shadow records the started intent.
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlanbMainActivity.start(splash, "https://example.com/p.html", "https://example.com/r.html", "https://example.com/u.html")
        // Built from the recorded intent, so the URLs are read from the extras the way start()
        // packed them.
        val activity = Robolectric.buildActivity(PlanbMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val tag = activity.supportFragmentManager.findFragmentById(R.id.planb_container) as StepTagFragment
        with(tag.binding) {
            val cards = listOf(checkMorningTxt, checkNonningTxt, checkDinnerTxt, checkPinkTxt, checkSleepTxt)
            // With no stored check-ins, all five cards show the same text.
            assertEquals(List(5) { "未打卡" }, cards.map { it.text.toString() })
            // isShown also needs every ancestor visible, so this checks the views are really on
            // screen.
            listOf(checkMorningImg, checkNonningImg, checkDinnerImg, checkPinkImg, checkSleepImg, step1, step2, step3, step4)
                .forEach { assertTrue(it.isShown) }
        }
        listOf(
            Triple(R.id.planb_privacy, "https://example.com/p.html", "隐私政策"),
            Triple(R.id.planb_rights, "https://example.com/r.html", "用户权益"),
            Triple(R.id.planb_user, "https://example.com/u.html", "用户协议"),
        ).forEach { (link, url, title) ->
            activity.findViewById<View>(link).performClick()
            // Each click must have started the page activity for that link.
            val page = Robolectric.buildActivity(StepWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // The link's URL must reach the WebView unchanged.
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
            assertEquals(title, page.findViewById<TextView>(R.id.toolbar_title).text.toString())
            // Back must finish the page.
            page.findViewById<View>(R.id.toolbar_back).performClick()
            assertTrue(page.isFinishing)
        }
    }
}
