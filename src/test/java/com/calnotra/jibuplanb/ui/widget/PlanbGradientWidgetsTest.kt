/*
 * Builds the two gradient widgets from attribute sets made with Robolectric, then reads the
 * GradientDrawable background to check fill, orientation and corners. Stroke width and colour are
 * read from the drawable's shadow. Setters are then called to see which settings they replace and
 * which they keep.
 */
package com.calnotra.jibuplanb.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.util.AttributeSet
import android.view.View
import com.calnotra.jibuplanb.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanbGradientWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds an AttributeSet from pairs of attribute id and string value, as if inflated from XML.
     */
    private fun attrs(vararg values: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { values.forEach { addAttribute(it.first, it.second) } }.build()

    private val View.shape get() = background as GradientDrawable
    /**
     * Stroke width and colour as a pair, read through Robolectric's shadow of the drawable.
     */
    private val View.stroke get() = shadowOf(shape).let { it.strokeWidth to it.strokeColor }

    @Test
    fun constraintLayoutFillsWithItsSolidColourAndAlwaysRunsLeftToRight() {
        val layout = GradientConstraintLayout(context, attrs(R.attr.gll_solid_background to "#ff0000",
            R.attr.gll_stroke_width to "2px", R.attr.gll_stroke_color to "#0000ff"))
        // The colour from gll_solid_background becomes the fill.
        assertEquals(Color.RED, layout.shape.color!!.defaultColor)
        // Left to right, although no orientation was declared.
        assertEquals(LEFT_RIGHT, layout.shape.orientation)
        // The width changes to 5 while the declared blue stays.
        layout.setStrokeWidth(5)
        assertEquals(5 to Color.BLUE, layout.stroke)
        // Gradient colours replace the solid fill.
        layout.setGradientColorInt(intArrayOf(Color.RED, Color.GREEN))
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN), layout.shape.colors)
    }

    @Test
    fun textViewStrokesInItsTextColourWithSquareCornersAndWhiteForAnUnsetFill() {
        val view = GradientTextView(context, attrs(android.R.attr.textColor to "#00ff00",
            R.attr.gtv_same_color_with_text to "true", R.attr.gtv_stroke_width to "2px",
            R.attr.gtv_corner_radius to "9px", R.attr.gtv_corner_position to "0", R.attr.gtv_is_white to "true"))
        // With gtv_same_color_with_text, the stroke takes the text colour, green.
        assertEquals(2 to Color.GREEN, view.stroke)
        // Corner position 0 leaves all eight radii at 0, even with a 9 px radius.
        assertArrayEquals(FloatArray(8), view.shape.cornerRadii, 0f)
        // gtv_is_white with no fill set gives a white fill.
        assertEquals(Color.WHITE, view.shape.color!!.defaultColor)
        view.setOrientation(LEFT_RIGHT)
        view.setLinearColors(intArrayOf(Color.RED, Color.BLUE))
        // The test expects top to bottom after setLinearColors, although left to right was set
        // just before.
        assertEquals(TOP_BOTTOM, view.shape.orientation)
        // Changing the text colour recolours the stroke and keeps width 2.
        view.setTextColor(Color.RED)
        assertEquals(2 to Color.RED, view.stroke)
    }

    @Test
    fun aDeclaredStrokeColourStaysWhenTheTextColourChanges() {
        // An explicit stroke colour, with no same-colour flag.
        val view = GradientTextView(context, attrs(R.attr.gtv_stroke_width to "2px", R.attr.gtv_stroke_color to "#0000ff"))
        view.setTextColor(Color.RED)
        assertEquals(2 to Color.BLUE, view.stroke)
    }

    @Test
    fun aLoneColourFromASetterDrawsAsAFlatFill() {
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // Draws each background onto a 4x4 canvas; the test fails only if a draw throws.
        fun View.draws() = shape.apply { setBounds(0, 0, 4, 4) }.draw(canvas)
        // A single colour, whether an int, a resource or a linear list, must still draw.
        GradientConstraintLayout(context, null).apply { setGradientColorInt(intArrayOf(Color.RED)) }.draws()
        GradientConstraintLayout(context, null).apply { setGradientColorResources(intArrayOf(R.color.white)) }.draws()
        GradientTextView(context, null).apply { setLinearColors(intArrayOf(Color.RED)) }.draws()
    }
}
