/*
 * Draws a white ring that starts full at the top and shrinks clockwise to nothing over 30 seconds,
 * then starts again. The countdown runs only while the view is attached to a window.
 */
package com.utils.library.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class CircleCountDownView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Stroke width of 4 dp, for example 8 px at density 2.
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val rect = RectF()
    private var remaining = 1f
    private val countDown = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 30_000
        interpolator = LinearInterpolator()
        // Repeats forever, restarting at a full ring after each cycle until it is cancelled.
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            remaining = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        countDown.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops the endless animator from redrawing a removed view.
        countDown.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Insets by half the stroke because the stroke is centred on the path; with an 8 px
        // stroke, the ring sits 4 px inside each edge.
        val inset = paint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        // Starts at -90°, the top, and sweeps clockwise; at remaining 0.25 the sweep is 90°, a
        // quarter ring from the top to the right side.
        canvas.drawArc(rect, -90f, 360f * remaining, false, paint)
    }
}
