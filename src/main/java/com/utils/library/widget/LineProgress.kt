/*
 * Draws a horizontal progress bar: a rounded track with a rounded fill of another colour. The
 * fill's width is the stored fraction of the view width.
 */
package com.utils.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class LineProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFEEEEEE.toInt() }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5A3C") }
    private val rect = RectF()
    private var percent = 0f

    fun setPercent(percent: Float) {
        // Takes a fraction from 0 to 1, not a percentage. NaN becomes 0 and 1.5 becomes 1, so the
        // fill never passes the track. For example, 0.4 in a 200 px wide view fills 80 px.
        this.percent = if (percent.isNaN()) 0f else percent.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of half the height gives round ends. The same rect is reused, and only its
        // right edge moves for the fill.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        rect.right = width * percent
        canvas.drawRoundRect(rect, radius, radius, barPaint)
    }
}
