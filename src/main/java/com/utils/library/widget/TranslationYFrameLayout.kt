/*
 * Makes its content float by moving the whole layout up 8 dp and back, taking 800 ms each way, for
 * as long as it is attached to a window.
 */
package com.utils.library.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class TranslationYFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val floating = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -8 * resources.displayMetrics.density).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        floating.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops the endless animator from moving a view that has been
        // removed.
        floating.cancel()
        super.onDetachedFromWindow()
    }
}
