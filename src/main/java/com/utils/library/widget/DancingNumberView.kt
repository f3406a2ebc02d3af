/*
 * Animates a change between two whole numbers by counting from one to the other over 600 ms. Any
 * other text, equal values or a view that is not attached set the text at once.
 */
package com.utils.library.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DancingNumberView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var animator: ValueAnimator? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Cancels a running count first, so its old frames do not overwrite the new value.
        animator?.cancel()
        val from = this.text?.toString()?.toIntOrNull()
        val to = text?.toString()?.toIntOrNull()
        if (from == null || to == null || from == to || !isAttachedToWindow) {
            super.setText(text, type)
            return
        }
        animator = ValueAnimator.ofInt(from, to).setDuration(600).apply {
            // Calls the base setText directly, so each frame does not start a new animation.
            addUpdateListener { super@DancingNumberView.setText(it.animatedValue.toString(), type) }
            start()
        }
    }
}
