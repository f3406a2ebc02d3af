package z6

import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.utils.library.R
import d7.LinkSpan
import e7.ButtonAction
import e7.ColorStyle
import g7.ClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogBuilderTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val actions = mutableListOf<ButtonAction>()

    private fun show(finish: Boolean, checked: Boolean): DialogFragment {
        val dialog = DialogBuilder.builder("title").message("text").cancelable(false)
            .positiveText("yes").negativeText("no").headline("head", R.color.wx_green_color)
            .checkbox(finish = finish, checked = checked)
            .onButton(ClickListener { actions.add(it) })
            .build()
        dialog.show(activity.supportFragmentManager, "Dynamic")
        activity.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    private fun DialogFragment.view(text: String): View =
        ArrayList<View>().also { requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test
    fun buttonsReportTheirActionThenClose() {
        val refused = show(finish = false, checked = false)
        assertFalse(refused.isCancelable)
        refused.view("no").performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(refused.isAdded)

        show(finish = false, checked = false).view("yes").performClick()
        assertEquals(listOf(ButtonAction.NEGATIVE, ButtonAction.POSITIVE), actions)
    }

    @Test
    fun finishingNeedsTheBoxTicked() {
        val dialog = show(finish = true, checked = false)
        assertFalse(dialog.view("yes").isEnabled)
        (dialog.view("我已阅读并同意") as CheckBox).isChecked = true
        assertTrue(dialog.view("yes").isEnabled)
    }

    @Test
    fun linksCallTheirListenersAndAddedTextIsColouredAlone() {
        val clicks = mutableListOf<String>()
        val privacy = DialogFactory.instance.withLinks(ClickListener { clicks.add("user") }, ClickListener { clicks.add("privacy") })
        privacy.getSpans(0, privacy.length, ClickableSpan::class.java)
            .sortedBy { privacy.getSpanStart(it) }
            .forEach { clicks.add(privacy.substring(privacy.getSpanStart(it), privacy.getSpanEnd(it))); it.onClick(activity.window.decorView) }
        assertEquals(listOf("《用户协议》", "user", "《隐私政策》", "privacy"), clicks)

        val wx = DialogFactory.instance.addLinks("0123456789", LinkSpan(2, 4, ClickListener { }))
            .addText("ok", ColorStyle.GREEN)
        val link = wx.getSpans(0, wx.length, LinkSpan::class.java).single()
        assertEquals(2 to 4, wx.getSpanStart(link) to wx.getSpanEnd(link))
        val green = wx.getSpans(0, wx.length, ForegroundColorSpan::class.java).single()
        assertEquals(10 to 12, wx.getSpanStart(green) to wx.getSpanEnd(green))
    }
}
