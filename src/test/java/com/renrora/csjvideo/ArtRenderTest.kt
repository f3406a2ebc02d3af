/*
 * Renders real screens and checks the colour at the middle of chosen views against placeholder
 * colour resources. centre finds a view's offset inside its root by subtracting the two window
 * locations, draws the root to a bitmap and samples the pixel at the view's midpoint. The test
 * checks both withdraw buttons on MainActivity's fragment, then taps the piggy view, runs the main
 * looper so the gold dialog appears, and checks that dialog's close button.
 */
package com.renrora.csjvideo

import android.os.Looper
import android.view.View
import androidx.core.view.drawToBitmap
import com.dranevio.jb.ui.MainActivity
import com.module.jibumain.widget.dialog.ReceiveGoldDialog
import com.utils.library.delegate.PlayFadsVideoDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArtRenderTest {
    private fun centre(root: View, id: Int): Int {
        val view = root.findViewById<View>(id)
        val at = IntArray(2).also(view::getLocationInWindow)
        val origin = IntArray(2).also(root::getLocationInWindow)
        // Example: a view at window (120, 300), sized 80x40, under a root at (0, 100) is sampled
        // at bitmap pixel (160, 220).
        return root.drawToBitmap().getPixel(at[0] - origin[0] + view.width / 2, at[1] - origin[1] + view.height / 2)
    }

    @Test
    fun withdrawButtonsAndGoldDialogCloseShowTheirPlaceholders() {
        // Zeroing lastTime keeps the video delegate's repeat-click throttle from refusing the
        // video that the piggy tap starts.
        PlayFadsVideoDelegate.INSTANCES.lastTime = 0
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one fragment is hosted, and the cast requires it to be a
        // CSJVideoFragment.
        val page = home.supportFragmentManager.fragments.single() as CSJVideoFragment
        val action = home.getColor(R.color.placeholder_action)
        assertEquals(action, centre(page.requireView(), R.id.iv_btn_gold_withdraw))
        assertEquals(action, centre(page.requireView(), R.id.iv_btn_red_withdraw))

        page.requireView().findViewById<View>(R.id.img_piggy).performClick()
        // Runs queued main-thread work so the dialog is shown before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.findFragmentByTag("ReceiveGoldDialog") as ReceiveGoldDialog
        assertEquals(home.getColor(R.color.placeholder_close), centre(dialog.requireView(), R.id.img_close))
    }
}
