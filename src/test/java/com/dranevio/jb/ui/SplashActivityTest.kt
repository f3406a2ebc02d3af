/*
 * Exercises SplashActivity's start paths (the privacy dialog, task-root handling, the WeChat login
 * panel, login expiry and the splash-ad wait) and checks which activities it starts. launch()
 * builds the activity from the launcher intent, sets its task-root status before setup, records
 * the controller and idles the looper. started() drains the application's queue of started
 * intents, and dialog() looks up the fragment tagged "Dynamic". tearDown destroys every launched
 * activity and clears the static hooks RxInit.passWith and FAdsSplash.failure, so one test's
 * settings don't reach the next.
 */
package com.dranevio.jb.ui

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dranevio.jb.MainApplication
import com.dranevio.jb.R
import com.dranevio.jb.wxapi.WXEntryActivity
import com.inland.clibrary.bi.core.InlandConfig
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.bi.core.cache.cacheWxOpenId
import com.inland.clibrary.net.okcore.ApiRequestService
import com.kno.did.FAds
import com.kno.did.FAdsRewardedVideo
import com.kno.did.FAdsSplash
import com.pu.una.RxInit
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.utils.library.delegate.UserInfoChangeDelegate
import com.utils.library.ui.CbWebViewActivity
import common.LiveBus
import common.SpCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Cast to MainApplication so tests can swap its inlandConfigration to the planb variant.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val launched = mutableListOf<ActivityController<SplashActivity>>()
    /**
     * Tests set this channel to true to deliver a login event to the splash; closeAll sets it back
     * to false.
     */
    private val wxLogin = LiveBus.get().with("WX_LOGIN", Boolean::class.java)

    @After
    fun tearDown() {
        closeAll()
        RxInit.passWith = null
        FAdsSplash.failure = null
    }

    private fun closeAll() {
        // onEach tears down every controller before clear empties the list, so calling closeAll
        // again does nothing.
        launched.onEach { it.pause().stop().destroy() }.clear()
        wxLogin.value = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun launch(taskRoot: Boolean = true): SplashActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launcher)
        // Must be set before setup(), since the non-root launch is expected to finish during
        // creation without starting anything.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot)
        launched += controller
        return controller.setup().get().also { idle() }
    }

    /**
     * nextStartedActivity consumes the most recent start first and returns null when none is left,
     * so reversing gives launch order and leaves the queue empty for the next check.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

    /**
     * component!! requires explicit intents; cutting after the last dot lets "MainActivity" match
     * whatever package the class is in.
     */
    private fun List<Intent>.names() = map { it.component!!.shortClassName.substringAfterLast('.') }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun SplashActivity.dialog(): DialogFragment? {
        // Pending transactions are run first so a dialog just shown can be found by its tag.
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentByTag("Dynamic") as DialogFragment?
    }

    private fun SplashActivity.tap(text: String) {
        // Buttons are matched by exact text; first throws if none matches, which fails the test.
        views(dialog()!!.requireView()).first { it is Button && it.text == text }.performClick()
        idle()
    }

    private fun SplashActivity.tapLogin(ticked: Boolean) {
        // The box is set before the click because its state selects which branch the login button
        // takes.
        findViewById<CheckBox>(R.id.agree_check_box).isChecked = ticked
        findViewById<View>(R.id.btn_wx_login).performClick()
        idle()
    }

    @Test
    fun firstUseAsksForPrivacyAndTheStoredFlagSkipsItButASecondLaunchIntoATaskFinishes() {
        val first = launch()
        first.tap("同意并进入")
        // Agreeing stores the flag and finishes the splash after it starts MainActivity.
        assertTrue(SpCache.getBoolean("SP_PRIVACY_AGREE"))
        assertTrue(first.isFinishing)
        // With the flag stored no dialog is shown, and the splash again starts MainActivity and
        // finishes.
        val later = launch()
        assertNull(later.dialog())
        assertTrue(later.isFinishing)
        assertEquals(listOf("MainActivity", "MainActivity"), started().names())

        // A launcher start that is not the task root finishes without starting anything.
        assertTrue(launch(taskRoot = false).isFinishing)
        assertEquals(emptyList<Intent>(), started())
    }

    @Test
    fun refusingFinishesAndThePlanbVariantGoesToItsHome() {
        val refused = launch()
        refused.tap("不同意")
        assertTrue(refused.isFinishing)
        assertFalse(SpCache.getBoolean("SP_PRIVACY_AGREE"))
        assertEquals(emptyList<Intent>(), started())

        // Only the variant changes, and with it the home the splash starts after consent.
        app.inlandConfigration = InlandConfig(wxAppId = "wx1", variant = "planb")
        launch().tap("同意并进入")
        assertEquals(listOf("PlanbMainActivity"), started().names())
    }

    @Test
    fun storePassedWithoutOpenIdShowsWxLoginWhoseLinksPrivacyAndAuthLeadHome() {
        // With RxInit.passWith set and no open id cached, agreeing leads to the login panel
        // instead of the home screen.
        RxInit.passWith = "ok"
        val preview = UserInfoChangeDelegate.goldsPreview.value
        val splash = launch()
        // FAds is bound to the application, with SplashActivity as its entry activity, only once
        // consent is given.
        assertNotSame(app, FAds.instance?.context)
        splash.tap("同意并进入")
        assertSame(app, FAds.instance!!.context)
        assertEquals(SplashActivity::class.java, FAds.instance!!.enterActivity)
        val login = splash.findViewById<View>(R.id.layout_wx_login)
        assertEquals(View.VISIBLE, login.visibility)

        splash.findViewById<View>(R.id.user_agreement).performClick()
        splash.findViewById<View>(R.id.privacy_policy).performClick()
        // Each link starts CbWebViewActivity with its page URL under URL_KEY, user agreement
        // first.
        assertEquals(listOf("user", "privacypolicy").map { "https://share.example/product/terms/dranevio/$it.html" },
            started().map { it.getStringExtra(CbWebViewActivity.URL_KEY) })

        // Tapping login unticked raises a dialog; its 同意并继续 button ticks the box and goes on with
        // the login, which ends in the 没有安装微信 toast here.
        splash.tapLogin(ticked = false)
        splash.tap("同意并继续")
        assertTrue(splash.findViewById<CheckBox>(R.id.agree_check_box).isChecked)
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast())
        splash.tapLogin(ticked = true)

        // WeChat's answer, as the SDK builds it
        val resp = Bundle().also { SendAuth.Resp().apply { code = "auth-code" }.toBundle(it) }
        // The wrapped context reports the sender's package name; send starts WXEntryActivity with
        // the response bundle, and the token extra is added to the captured intent before the
        // entry activity is built from it.
        MMessageActV2.send(object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" },
            MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = WXEntryActivity::class.java.name
                bundle = resp
                content = ""
            })
        val answer = shadowOf(app).nextStartedActivity
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        idle()
        // Once the entry activity has handled the code, the open id is cached, the panel is
        // hidden, the gold preview holds a new value and MainActivity has been started.
        assertTrue(entry.isFinishing)
        assertNotNull(cacheWxOpenId)
        assertEquals(View.GONE, login.visibility)
        assertNotSame(preview, UserInfoChangeDelegate.goldsPreview.value)
        assertEquals(listOf("MainActivity"), started().names())
    }

    @Test
    fun cachedOpenIdRunsTheLoopAdsFlowAndOnlyLaterLaunchesWaitForTheSplashAd() {
        RxInit.passWith = "ok"
        SpCache.putBoolean("SP_PRIVACY_AGREE", true)
        cacheWxOpenId = "o-cached"
        // Counter read before the first launch, which must load at least one rewarded video.
        val loads = FAdsRewardedVideo.loads
        val mark = InlandCoreSdk.trackedEvents.size
        launch()
        assertTrue(FAdsRewardedVideo.loads > loads)
        launch()
        FAdsSplash.failure = "no fill"
        launch()
        app.inlandConfigration = InlandConfig(wxAppId = "wx1", variant = "planb")
        launch()
        assertEquals(listOf("MainActivity", "MainActivity", "MainActivity", "PlanbMainActivity"), started().names())
        val flow = listOf("LOGIN_STATE=success", "update_user_preview=done")
        // Events are compared as name=value in record order across all four launches; the two
        // WAIT_SPLASH_ADS pairs end in show and then fail, the latter after FAdsSplash.failure was
        // set.
        assertEquals(flow + flow + "WAIT_SPLASH_ADS=wait" + "WAIT_SPLASH_ADS=show" + flow +
            "WAIT_SPLASH_ADS=wait" + "WAIT_SPLASH_ADS=fail" + flow,
            InlandCoreSdk.trackedEvents.drop(mark)
                .filter { it.first in setOf("LOGIN_STATE", "update_user_preview", "WAIT_SPLASH_ADS") }
                .map { "${it.first}=${it.second.values.single()}" })
    }

    @Test
    fun aLoginOlderThanThirtyDaysExpiresAndTheRestartedSplashWaitsForWeChat() {
        RxInit.passWith = "ok"
        SpCache.putBoolean("SP_PRIVACY_AGREE", true)
        // A login is stored first, then the clock moves 31 × 86,400,000 ms ahead, beyond thirty
        // days.
        ApiRequestService.INSTANCES.userConnector.wxLogin("code", {}, {})
        wxLogin.value = true
        val now = System.currentTimeMillis()
        InlandCoreSdk.clock = { now + 31 * 86_400_000L }
        try {
            launch()
            assertNull(cacheWxOpenId)
            assertEquals("当前微信已登录过期，请重新登录", ShadowToast.getTextOfLatestToast())
            // On expiry the open id is cleared, a toast is shown and the splash starts itself
            // again instead of MainActivity.
            assertEquals(listOf("SplashActivity"), started().names())
            val mark = InlandCoreSdk.trackedEvents.size
            launch().tapLogin(ticked = true)
            // After the restart, a ticked login must not start the LOOP_ADS_SPLASH flow.
            assertTrue(InlandCoreSdk.trackedEvents.drop(mark).none { it.first == "LOOP_ADS_SPLASH" })
        } finally {
            // Restored in finally so a failed assertion cannot leave later tests 31 days ahead.
            InlandCoreSdk.clock = System::currentTimeMillis
        }
    }

    @Test
    fun tickedLoginSkipsTheDialogAndAFailedLoginToastsAndOnNeiBuShowsTheKillDialog() {
        RxInit.passWith = "ok"
        SpCache.putBoolean("SP_PRIVACY_AGREE", true)
        // Each run: a ticked login skips the consent dialog and toasts that the app is missing,
        // then a WX_LOGIN event toasts the failure.
        fun failLogin() = launch().apply {
            tapLogin(ticked = true)
            assertNull(dialog())
            assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast())
            wxLogin.value = true
            idle()
            assertEquals("登录失败，请退出重试", ShadowToast.getTextOfLatestToast())
        }
        failLogin()
        assertNull(ShadowDialog.getLatestDialog())
        // Destroys the first splash and resets WX_LOGIN so the second run starts from the same
        // state.
        closeAll()

        // Rewriting the CHANNEL meta-data to nei_bu_test makes the same failure also raise a
        // dialog with its own message.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString("CHANNEL", "nei_bu_test")
        failLogin()
        assertEquals("微信未登录，请重新登录", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
