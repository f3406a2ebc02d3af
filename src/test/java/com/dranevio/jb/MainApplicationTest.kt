/*
 * Tests MainApplication under Robolectric through its real instance. It covers the context and SDK
 * set-up at start, the background splash shown on return to the foreground once privacy is agreed,
 * the handling of login expiry, and two navigation events. Started activities are read back from
 * the shadows of the application or the activity that started them.
 */
package com.dranevio.jb

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import app.AppContextHolder
import com.dranevio.jb.ui.BackgroundSplashActivity
import com.dranevio.jb.ui.ContairFragmentActivity
import com.dranevio.jb.ui.MainActivity
import com.dranevio.jb.ui.SplashActivity
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.bi.core.cache.cacheWxOpenId
import com.utils.library.delegate.ActivityJumpEvent
import com.utils.library.ui.FadsWebFragment
import com.utils.library.widget.dialogPop.WithdrawalsDialog
import common.SpCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Runs main-looper tasks due within one second, so posted work and lifecycle callbacks finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Pending transactions run first so a dialog added with commit() can be found at once, by its
     * class's simple name as the tag.
     */
    private fun FragmentActivity.hasWithdrawals(): Boolean {
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentByTag(WithdrawalsDialog::class.java.simpleName) != null
    }

    @Test
    fun startHoldsTheAppAndAReturnToTheForegroundShowsTheBackgroundSplashOnceAgreed() {
        // Application start alone must have stored the app and the SDK config.
        assertSame(app, AppContextHolder.context())
        assertSame(app.inlandConfigration, InlandCoreSdk.config)
        // As the platform does at process start: the manifest's start-up provider runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dranevio.jb.androidx-startup")
        // Before privacy is agreed, showing the home starts nothing.
        val home = home()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)

        // The same flag that ChannelHelper.isBackgroundSplashEnabled reads.
        SpCache.putBoolean("SP_PRIVACY_AGREE", true)
        // Pausing and stopping sends the app to the background, and start brings it back, which
        // should start the splash ad.
        home.pause().stop()
        idle()
        home.start()
        val ad = shadowOf(app).nextStartedActivity
        assertEquals(BackgroundSplashActivity::class.java.name, ad.component!!.className)
        // Started from the application context, so NEW_TASK must be set; other flags may also be
        // present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, ad.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // The splash activity finishes itself at once under this test set-up.
        assertTrue(Robolectric.buildActivity(BackgroundSplashActivity::class.java, ad).setup().get().isFinishing)
    }

    @Test
    fun loginExpiredClearsTheCacheToastsAndRestartsTheSplashOnANewTask() {
        // A cached open id that expiry must clear.
        cacheWxOpenId = "o-expired"
        val home = home().get()
        app.onLoginExpired()
        assertNull(cacheWxOpenId)
        assertEquals("当前微信已登录过期，请重新登录", ShadowToast.getTextOfLatestToast())
        // The restart comes from the home activity with exactly NEW_TASK and CLEAR_TASK, so the
        // old task is cleared.
        val restart = shadowOf(home).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun navigationOpensTheFadsWebPageOrTheWithdrawalsDialogDirectlyOrThroughTheHome() {
        val home = home().get()
        // The URL must reach the WebView of the only fragment in the container activity.
        app.navigationOtherActivitys(home, ActivityJumpEvent.JumpFadsWebViewFragmentEvent, "https://example.com/ad")
        val web = Robolectric.buildActivity(ContairFragmentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = web.supportFragmentManager.fragments.single() as FadsWebFragment
        assertEquals("https://example.com/ad", shadowOf(page.requireView().findViewById<WebView>(R.id.fads_web)).lastLoadedUrl)

        // With an activity given, the mine event shows the withdrawals dialog on that activity
        // directly.
        app.navigationOtherActivitys(home, ActivityJumpEvent.JumpMineFragmentEvent(1), null)
        assertTrue(home.hasWithdrawals())

        // With no activity, the event opens MainActivity on a new task, with the event's number as
        // CLICK_TYPE.
        app.navigationOtherActivitys(null, ActivityJumpEvent.JumpMineFragmentEvent(2), null)
        val open = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, open.flags)
        assertEquals(2, open.getIntExtra("CLICK_TYPE", 0))
        // MainActivity must act on CLICK_TYPE during set-up and show the dialog.
        assertTrue(Robolectric.buildActivity(MainActivity::class.java, open).setup().get().hasWithdrawals())
    }
}
