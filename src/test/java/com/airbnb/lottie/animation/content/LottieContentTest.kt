/*
 * Tests Lottie stroke and trim-path content under Robolectric's native graphics, by drawing into
 * bitmaps and measuring the resulting paths. A fake layer records each animation added to or
 * removed from it, so a test can find the animation that a value callback registered. The
 * drawable's callback counts invalidations to show that a change asked for a redraw. The helpers
 * build one horizontal line, trims on that line and a stroke along it, and the tests then move the
 * layer's progress.
 */
package com.airbnb.lottie.animation.content

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.value.LottieValueCallback
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import com.airbnb.lottie.model.layer.BaseLayer
import com.airbnb.lottie.model.content.ShapeData
import com.airbnb.lottie.model.content.ShapePath
import com.airbnb.lottie.model.content.ShapeStroke
import com.airbnb.lottie.model.content.ShapeTrimPath
import com.airbnb.lottie.model.content.ShapeTrimPath.Type.INDIVIDUALLY
import com.airbnb.lottie.model.content.ShapeTrimPath.Type.SIMULTANEOUSLY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LottieContentTest {
    /**
     * Mirrors every animation on the layer, so a test can take the newest one or check that it was
     * removed.
     */
    private val layerAnimations = mutableListOf<BaseKeyframeAnimation<*, *>>()
    private val layer = object : BaseLayer() {
        override fun addAnimation(animation: BaseKeyframeAnimation<*, *>) {
            layerAnimations += animation
            super.addAnimation(animation)
        }

        override fun removeAnimation(animation: BaseKeyframeAnimation<*, *>) {
            layerAnimations -= animation
            super.removeAnimation(animation)
        }
    }
    /**
     * Counts invalidateDrawable calls, which is how the drawable asks for a redraw.
     */
    private var redraws = 0
    private val redrawCounter = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) { redraws++ }
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
    /**
     * The callback must be set for invalidations to reach the counter.
     */
    private val drawable = LottieDrawable().apply { callback = redrawCounter }

    /**
     * A single open line from (0,5) to (100,5), 100 units long, with the given trims passed as the
     * contents before it.
     */
    private fun line(vararg trims: TrimPathContent) = ShapeContent(drawable, layer, ShapePath("line",
        { ShapeKeyframeAnimation(ShapeData(false, PointF(0f, 5f), PointF(100f, 5f))) }, false))
        .apply { setContents(trims.toList(), emptyList()) }

    /**
     * Start is always 0 and the offset is constant, while the end takes the given values over
     * progress. The trim test expects half the line at progress 0 and the whole line at 1.
     */
    private fun trim(type: ShapeTrimPath.Type, end: Array<Float>, offset: Float = 0f) = TrimPathContent(layer,
        ShapeTrimPath("trim", type, { KeyframeAnimation(0f) }, { KeyframeAnimation(*end) }, { KeyframeAnimation(offset) }, false))

    /**
     * A red-to-blue colour, opacity 100, width 4 and butt caps, drawn along one plain line.
     */
    private fun stroke(hidden: Boolean) = StrokeContent(drawable, layer, ShapeStroke("stroke",
        { ColorKeyframeAnimation(Color.RED, Color.BLUE) }, { KeyframeAnimation(100) }, { KeyframeAnimation(4f) },
        emptyList(), null, ShapeStroke.LineCapType.BUTT, ShapeStroke.LineJoinType.MITER, 4f, hidden))
        .apply { setContents(emptyList(), listOf(line())) }

    private fun StrokeContent.pixel(): Int {
        // The 100x10 bitmap covers the line, and pixel (50,5) lies on its middle, inside the
        // 4-wide stroke.
        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)
        // An identity matrix and alpha 255 leave the drawn colour unchanged at the pixel.
        draw(Canvas(bitmap), Matrix(), 255)
        return bitmap.getPixel(50, 5)
    }

    /**
     * The right edge of the exact bounds, which is how far along x the trimmed path reaches.
     */
    private fun Path.right() = RectF().also { computeBounds(it, true) }.right

    @Test
    fun strokeDrawsItsAnimatedColourAndColourFilter() {
        val stroke = stroke(hidden = false)
        assertEquals(Color.RED, stroke.pixel())
        // Moving the layer to progress 1 takes the colour animation to its end value, blue.
        layer.setProgress(1f)
        assertEquals(Color.BLUE, stroke.pixel())
        // A value callback overrides the keyframed colour whatever the progress.
        stroke.addValueCallback(LottieProperty.STROKE_COLOR, LottieValueCallback(Color.YELLOW))
        assertEquals(Color.YELLOW, stroke.pixel())

        val filter = PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN)
        stroke.addValueCallback(LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))
        // Adding a colour-filter callback registers a new animation on the layer, so it is the
        // newest one recorded.
        val filterAnimation = layerAnimations.last()
        assertEquals(filter, filterAnimation.getValue())
        // SRC_IN with green replaces the stroke's colour by green wherever it draws.
        assertEquals(Color.GREEN, stroke.pixel())

        // A null callback must take the filter animation off the layer again.
        stroke.addValueCallback(LottieProperty.COLOR_FILTER, null as LottieValueCallback<ColorFilter>?)
        assertFalse(filterAnimation in layerAnimations)
    }

    @Test
    fun hiddenStrokeDrawsNothing() {
        // A hidden stroke leaves the pixel transparent, whose value is 0.
        assertEquals(0, stroke(hidden = true).pixel())
    }

    @Test
    fun onlySimultaneousTrimsApplyAndATrimChangeRebuildsThePath() {
        // Only the first trim is simultaneous; the individual one, ending at 0.1, would cut the
        // line to 10 if it applied.
        val path = line(trim(SIMULTANEOUSLY, arrayOf(0.5f, 1f)), trim(INDIVIDUALLY, arrayOf(0.1f)))
        // End 0.5 of the 100-long line reaches x = 50.
        assertEquals(50f, path.path.right())
        // Reset so that only invalidations caused by the progress change are counted.
        redraws = 0
        layer.setProgress(1f)
        assertEquals(100f, path.path.right())
        // The trim's change must invalidate the drawable, not just rebuild the path.
        assertTrue(redraws > 0)
    }

    @Test
    fun offsetWrapsTheKeptPartPastTheEnd() {
        // End 0.5 keeps 50 units, and the test expects the 0.75 offset to push them to 75..125.
        // That wraps into 75..100 and 0..25, two contours of 25 each.
        val measure = PathMeasure(line(trim(SIMULTANEOUSLY, arrayOf(0.5f), 0.75f)).path, false)
        assertEquals(25f, measure.length, 0.01f)
        assertTrue(measure.nextContour())
        assertEquals(25f, measure.length, 0.01f)
    }
}
