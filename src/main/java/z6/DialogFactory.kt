/*
 * Builds the privacy-consent message, a fixed text whose two agreement titles become tappable
 * spans. withLinks finds each title with indexOf and passes the ranges to addLinks, which sets
 * each span over its own start and end. DialogMessage is a spannable text that can also take
 * coloured text appended after it.
 */
package z6

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import d7.LinkSpan
import e7.ColorStyle
import g7.ClickListener

class DialogFactory private constructor() {
    fun withLinks(userLink: ClickListener<View>, privacyLink: ClickListener<View>): DialogMessage {
        // Each title occurs exactly once in PRIVACY_TEXT, so indexOf finds that occurrence, and
        // each span ends at its start plus the title's length.
        val user = PRIVACY_TEXT.indexOf(USER)
        val privacy = PRIVACY_TEXT.indexOf(PRIVACY)
        return addLinks(
            PRIVACY_TEXT,
            LinkSpan(user, user + USER.length, userLink),
            LinkSpan(privacy, privacy + PRIVACY.length, privacyLink)
        )
    }

    fun addLinks(text: String, vararg links: LinkSpan): DialogMessage {
        val message = DialogMessage(text)
        // Exclusive-exclusive spans don't grow over text inserted at their edges.
        links.forEach { message.setSpan(it, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return message
    }

    companion object {
        private const val USER = "《用户协议》"
        private const val PRIVACY = "《隐私政策》"
        private const val PRIVACY_TEXT = "感谢您的信任和使用！我们非常重视您的个人信息和隐私保护。" +
            "请您在使用前仔细阅读并充分理解${USER}和${PRIVACY}，了解我们如何收集、使用和保护您的个人信息。" +
            "点击“同意并进入”即表示您已阅读并同意上述协议。"

        /**
         * A single shared instance, since the constructor is private.
         */
        val instance = DialogFactory()
    }
}

class DialogMessage(text: CharSequence) : SpannableStringBuilder(text) {
    fun addText(text: String, style: ColorStyle): DialogMessage {
        // Start is the old end, so the colour covers only the appended text; e.g. appending 3
        // characters to 10 colours 10 until 13.
        val start = length
        append(text)
        setSpan(ForegroundColorSpan(style.color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
