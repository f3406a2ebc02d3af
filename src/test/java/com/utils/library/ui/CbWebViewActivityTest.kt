/*
 * Starts CbWebViewActivity through its start helper from the application context, checks the
 * NEW_TASK flag this needs, and builds the activity from the intent it produced. The tests check
 * the URL loaded, the title shown and that back finishes, and that tapping the title more than
 * thirty times starts the target class only when the title is the setting_policy string and a
 * target was given.
 */
package com.utils.library.ui

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.utils.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CbWebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(title: String, target: Class<*>?): CbWebViewActivity {
        CbWebViewActivity.start(app, "https://example.com/terms.html", title, target)
        val intent = shadowOf(app).nextStartedActivity
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK; masking leaves any
        // other flags out of the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        return Robolectric.buildActivity(CbWebViewActivity::class.java, intent).setup().get()
    }

    /**
     * Each call taps the title the given number of times in a row, without running the looper
     * between taps.
     */
    private fun tapTitle(activity: CbWebViewActivity, times: Int) = repeat(times) { activity.mToolbarTitle.performClick() }

    @Test
    fun showsThePageAndTitleGiven() {
        val activity = open("用户协议", null)
        assertEquals("https://example.com/terms.html", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("用户协议", activity.mToolbarTitle.text.toString())
        activity.findViewById<android.view.View>(R.id.toolbar_back).performClick()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun hiddenEntryOpensAfterMoreThanThirtyTapsOnThePolicyTitle() {
        val activity = open(app.getString(R.string.setting_policy), Activity::class.java)
        // Thirty taps start nothing; the 31st starts the target.
        tapTitle(activity, 30)
        assertNull(shadowOf(activity).nextStartedActivity)
        tapTitle(activity, 1)
        assertEquals(Activity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun hiddenEntryNeedsThePolicyTitleAndATarget() {
        val other = open("用户协议", Activity::class.java)
        // Forty taps are well past the threshold, so nothing being started shows that the missing
        // condition blocks the entry.
        tapTitle(other, 40)
        assertNull(shadowOf(other).nextStartedActivity)
        val noTarget = open(app.getString(R.string.setting_policy), null)
        tapTitle(noTarget, 40)
        assertNull(shadowOf(noTarget).nextStartedActivity)
    }
}
