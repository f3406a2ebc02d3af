/*
 * Subclasses CBSplashActivity to supply fixed links and message text, to record the stored
 * agreement flag each time agreeTermsPolicy runs, and to expose its checks to the tests. The tests
 * drive the privacy dialog, found under the Dynamic tag, through refusal, agreement and a later
 * launch; compare its links under the default and an alternate CHANNEL; check the wx dialog's link
 * ranges and buttons; and check when checkPermission calls its continuation. Helpers flatten the
 * dialog's view tree to find buttons by text and click each LinkSpan, reading the URL extra of the
 * CbWebViewActivity that the click starts.
 */
package com.utils.library.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import common.SpCache
import d7.LinkSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TestSplashActivity : CBSplashActivity() {
    /**
     * One entry per agreeTermsPolicy call, holding SP_PRIVACY_AGREE at that moment, which shows
     * whether the flag was stored before the call.
     */
    val flagOnAgree = mutableListOf<Boolean>()
    override fun showDialogMessage() = ""
    override fun showDialogNormalPrivacypolicyLink() = "normal-privacy"
    override fun showDialogNormalUserLink() = "normal-user"
    override fun showDialogHuaweiPrivacypolicyLink() = "hw-privacy"
    override fun showDialogHuaweiUserLink() = "hw-user"
    override fun showDialogMessageLink() = ""
    /**
     * The expected link ranges 16-22 and 23-29 are the two bracketed titles, brackets included,
     * counted in UTF-16 units with an exclusive end.
     */
    override fun showWxDialogMessageLink() = "登录前请仔细阅读并同意以下协议：《用户协议》和《隐私政策》"
    override fun agreeTermsPolicy() {
        flagOnAgree += SpCache.getBoolean("SP_PRIVACY_AGREE")
    }

    /**
     * Wrappers the tests call to reach the base class's privacy, wx and permission checks.
     */
    fun privacy() = checkPrivacy()
    fun wx(yes: () -> Unit) = showWxPrivacyDialog(yes)
    fun permission(showDialog: Boolean, onGranted: () -> Unit) = checkPermission(showDialog, onGranted)
}

@RunWith(RobolectricTestRunner::class)
class CBSplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch() = Robolectric.buildActivity(TestSplashActivity::class.java).setup().get()

    /**
     * Writes CHANNEL into the app's package meta-data, and the value stays for the rest of the
     * test.
     */
    private fun channel(name: String) = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        .applicationInfo.metaData.putString("CHANNEL", name)

    private fun TestSplashActivity.dialog(): DialogFragment? {
        // Runs pending transactions so that a dialog just shown or dismissed is reflected in the
        // lookup.
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentByTag("Dynamic") as DialogFragment?
    }

    /**
     * Depth-first list of v and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * First Button whose text equals the label; CheckBox is a Button subclass, so the checkbox is
     * found the same way.
     */
    private fun TestSplashActivity.button(text: String) =
        views(dialog()!!.requireView()).first { it is Button && it.text == text }

    /** Clicks each link of the dialog's message; gives its range and the URL opened. */
    private fun TestSplashActivity.openLinks(): List<String> {
        // The first TextView text that is Spanned and holds at least one LinkSpan is taken as the
        // message.
        val message = views(dialog()!!.requireView()).map { (it as? TextView)?.text }
            .first { it is Spanned && it.getSpans(0, it.length, LinkSpan::class.java).isNotEmpty() } as Spanned
        // Sorting by start keeps results in reading order; each click must start an activity, and
        // its URL extra is appended to the span range.
        return message.getSpans(0, message.length, LinkSpan::class.java).sortedBy { it.start }.map {
            it.onClick(window.decorView)
            "${message.getSpanStart(it)}-${message.getSpanEnd(it)} " + shadowOf(this).nextStartedActivity.getStringExtra(CbWebViewActivity.URL_KEY)
        }
    }

    @Test
    fun privacyDialogUntilAgreedThenTheFlagIsStoredBeforeGoingOn() {
        val refused = launch().apply { privacy() }
        // The dialog cannot be cancelled, so it closes only through its buttons.
        assertFalse(refused.dialog()!!.isCancelable)
        refused.button("不同意").performClick()
        // Refusing finishes the activity without ever calling agreeTermsPolicy.
        assertTrue(refused.isFinishing)
        assertEquals(emptyList<Boolean>(), refused.flagOnAgree)

        val agreed = launch().apply { privacy() }
        agreed.button("同意并进入").performClick()
        // A true entry means the flag was already saved when agreeTermsPolicy ran, and the dialog
        // is gone.
        assertEquals(listOf(true), agreed.flagOnAgree)
        assertNull(agreed.dialog())

        val later = launch().apply { privacy() }
        // After agreement, a new launch skips the dialog and calls agreeTermsPolicy straight away.
        assertNull(later.dialog())
        assertEquals(listOf(true), later.flagOnAgree)
    }

    @Test
    fun privacyLinksFollowTheChannelAndHuaweiMustTickTheBox() {
        val official = launch().apply { privacy() }
        // Under the default channel the agree button is enabled from the start and the links open
        // the normal pages, user first.
        assertTrue(official.button("同意并进入").isEnabled)
        assertEquals(listOf("user", "privacy").map { "normal-$it" }, official.openLinks().map { it.substringAfter(' ') })

        // The alternate channel applies to the next launch: agree stays disabled until the
        // checkbox is ticked, and the links switch to the hw pages.
        channel("huawei")
        val huawei = launch().apply { privacy() }
        assertFalse(huawei.button("同意并进入").isEnabled)
        (huawei.button("我已阅读并同意") as CheckBox).isChecked = true
        assertTrue(huawei.button("同意并进入").isEnabled)
        assertEquals(listOf("user", "privacy").map { "hw-$it" }, huawei.openLinks().map { it.substringAfter(' ') })
    }

    @Test
    fun wxPrivacyDialogRunsYesOnlyOnAgreeAndLinksItsTwoRanges() {
        val activity = launch()
        var yes = 0
        activity.wx { yes++ }
        assertEquals(listOf("16-22 normal-user", "23-29 normal-privacy"), activity.openLinks())
        // The first button closes the dialog without running yes; on the second run the agree
        // button does run it, so yes ends at 1.
        activity.button("手动勾选").performClick()
        assertNull(activity.dialog())
        activity.wx { yes++ }
        activity.button("同意并继续").performClick()
        assertEquals(1, yes)
    }

    @Test
    fun permissionsContinueOnLocationOrOnAllWithTheNeiBuChannel() {
        val activity = launch()
        var next = 0
        // ask denies every permission that was requested, if any, and feeds the result back so the
        // activity decides whether to continue.
        fun ask() {
            activity.permission(true) { next++ }
            shadowOf(activity).lastRequestedPermission?.let {
                val denied = IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
                activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, denied)
            }
        }
        // With showDialog false nothing is requested and the continuation runs at once.
        activity.permission(false) { next++ }
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(1, next)

        // Under the default channel, coarse location being granted is enough to continue after the
        // denial.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        ask()
        assertEquals(2, next)

        // Under the NEI_BU_test channel coarse location alone no longer suffices: a toast is
        // shown, and only once the other four are granted does it continue.
        channel("NEI_BU_test")
        ask()
        assertEquals(2, next)
        assertEquals("请同意所有权限已进入", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE)
        ask()
        assertEquals(3, next)
    }
}
