/*
 * Builds the three gradient widgets under Robolectric, from XML-style attributes or through their
 * setters, and checks the GradientDrawable each one sets as its background: gradient colours,
 * solid colour, orientation, corner radii and stroke. The attrs helper turns id-to-string pairs
 * into an AttributeSet. The shape helper casts the background, and the stroke helper reads width
 * and colour back through Robolectric's shadow of that drawable.
 */
package com.utils.library.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.util.AttributeSet
import android.view.View
import com.utils.library.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GradientWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Values are the strings an XML layout would hold, such as "8px", "#ff0000", or an enum's
     * number like "2".
     */
    private fun attrs(vararg values: Pair<Int, String>): AttributeSet =
        Robolectric.buildAttributeSet().apply { values.forEach { addAttribute(it.first, it.second) } }.build()

    private val View.shape get() = background as GradientDrawable
    /**
     * GradientDrawable has no public getter for its stroke, so the shadow's record of the last
     * setStroke call is read instead. Pairing the two values lets one assertEquals check width and
     * colour together.
     */
    private val View.stroke get() = shadowOf(shape).let { it.strokeWidth to it.strokeColor }

    @Test
    fun buttonDrawsItsGradientOverTheSolidColourWithChosenCornersAndStroke() {
        val button = GradientButton(context, attrs(
            R.attr.gb_solid_background to "#ff0000", R.attr.gb_gradient_start_color to "#00ff00",
            R.attr.gb_gradient_end_color to "#0000ff", R.attr.gb_gradient_type to "2",
            R.attr.gb_corner_radius to "8px", R.attr.gb_corner_position to "2",
            R.attr.gb_stroke_width to "3px", R.attr.gb_stroke_color to "#000000"))
        assertArrayEquals(intArrayOf(Color.GREEN, Color.BLUE), button.shape.colors)
        // Setting gradient colours clears a GradientDrawable's solid colour. Null here shows that
        // the red solid background did not win over the gradient.
        assertNull(button.shape.color)
        assertEquals(LEFT_RIGHT, button.shape.orientation)
        // cornerRadii holds x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners in that order. Position 2 with 8px therefore rounds only the two right-hand
        // corners.
        assertArrayEquals(floatArrayOf(0f, 0f, 8f, 8f, 8f, 8f, 0f, 0f), button.shape.cornerRadii, 0f)
        assertEquals(3 to Color.BLACK, button.stroke)
    }

    @Test
    fun buttonSettersKeepTheGradientTypeAndTheirOwnStrokeColour() {
        val button = GradientButton(context, attrs(R.attr.gb_stroke_width to "2px"))
        button.setOrientation(LEFT_RIGHT)
        button.setLinearColors(intArrayOf(Color.RED, Color.BLUE))
        // setLinearColors sets the orientation again from the gradient type, which undoes the
        // setOrientation call before it. No gb_gradient_type is given, and TOP_BOTTOM is what
        // results.
        assertEquals(TOP_BOTTOM, button.shape.orientation)
        button.setShapeBgColor(Color.GREEN)
        button.setStrokeWidth(4)
        // White is the stroke colour when none was given. After setTextColor it must still be
        // white, so the stroke does not follow the text colour.
        assertEquals(4 to Color.WHITE, button.stroke)
        button.setTextColor(Color.BLUE)
        assertEquals(4 to Color.WHITE, button.stroke)
    }

    /**
     * A LinearGradient needs at least two colours, so a lone colour passed straight to the
     * drawable's gradient would throw when drawn. The test passes as long as every draw below
     * completes.
     */
    @Test
    fun aLoneColourFromASetterDrawsAsAFlatFill() {
        val canvas = Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // Each widget's background is drawn into the same 4 x 4 bitmap.
        fun View.draws() = shape.apply { setBounds(0, 0, 4, 4) }.draw(canvas)
        GradientLinearLayout(context, null).apply { setGradientColorInt(intArrayOf(Color.RED)) }.draws()
        GradientLinearLayout(context, null).apply { setGradientColorResources(intArrayOf(R.color.white)) }.draws()
        GradientConstraintLayout(context, null).apply { setGradientColorInt(intArrayOf(Color.RED)) }.draws()
        GradientConstraintLayout(context, null).apply { setGradientColorResources(intArrayOf(R.color.white)) }.draws()
        GradientButton(context).apply { setLinearColors(intArrayOf(Color.RED)) }.draws()
    }

    @Test
    fun linearLayoutRoundsDiagonalCornersAndDoublesALoneGradientColour() {
        val layout = GradientLinearLayout(context, attrs(R.attr.gll_corner_radius to "6px",
            R.attr.gll_corner_position to "5", R.attr.gll_gradient_center_color to "#ff0000"))
        // Position 5 rounds top-right and bottom-left, which are the second and fourth pairs in
        // the top-left, top-right, bottom-right, bottom-left order.
        assertArrayEquals(floatArrayOf(0f, 0f, 6f, 6f, 0f, 0f, 6f, 6f), layout.shape.cornerRadii, 0f)
        // Only a centre colour is given, and it fills both ends, which gives a flat red gradient.
        assertArrayEquals(intArrayOf(Color.RED, Color.RED), layout.shape.colors)
        // No gradient type attribute is set, yet this layout gives LEFT_RIGHT, while the
        // constraint layout below gives TOP_BOTTOM.
        assertEquals(LEFT_RIGHT, layout.shape.orientation)
        // With gll_has_background set to false, no drawable is set at all.
        assertNull(GradientLinearLayout(context, attrs(R.attr.gll_has_background to "false")).background)
    }

    @Test
    fun constraintLayoutTakesWhiteAsUnsetAndItsSettersKeepTheStroke() {
        // The constraint layout reads the same gll_ attributes as the linear layout.
        val layout = GradientConstraintLayout(context, attrs(R.attr.gll_solid_background to "#ffffff",
            R.attr.gll_corner_radius to "4px", R.attr.gll_stroke_width to "3px"))
        // A solid colour of #ffffff counts as no solid colour, so getColor stays null.
        assertNull(layout.shape.color)
        // Without a corner position, one radius applies to all four corners.
        assertEquals(4f, layout.shape.cornerRadius)
        assertEquals(TOP_BOTTOM, layout.shape.orientation)
        layout.setStrokeColor(Color.RED)
        // Changing only the colour keeps the 3px width from the attributes.
        assertEquals(3 to Color.RED, layout.stroke)
        layout.setGradientColorResources(intArrayOf(R.color.white, R.color.white))
        // Unlike the solid colour, white gradient colours from resources are kept.
        assertArrayEquals(intArrayOf(Color.WHITE, Color.WHITE), layout.shape.colors)
    }
}
