/*
 * Scrolls single-line text as a marquee that repeats without end, since a limit of -1 means
 * forever.
 */
package com.utils.library.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewMarquee(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /**
     * A marquee scrolls only while its view is focused, so always reporting focus keeps the text
     * moving without real focus.
     */
    override fun isFocused() = true
}
