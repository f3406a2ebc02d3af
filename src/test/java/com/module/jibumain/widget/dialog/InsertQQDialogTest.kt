/*
 * Shows InsertQQDialog in a bare FragmentActivity and checks its confirm button: with the input
 * empty nothing is started and no toast appears, and with text in the field a VIEW intent with the
 * mqqopensdkapi scheme is started. Idling after show lets the dialog's view and binding be created
 * before they are used.
 */
package com.module.jibumain.widget.dialog

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InsertQQDialogTest {

    @Test
    fun confirmOpensQqOnlyWithTextInTheField() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = InsertQQDialog()
        dialog.show(activity.supportFragmentManager, "qq")
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())

        dialog.binding.btnConfirm.performClick()
        // Null here also means the later read can only see the second tap's intent.
        assertNull(app.nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())

        dialog.binding.etInput.setText("123456")
        dialog.binding.btnConfirm.performClick()
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("mqqopensdkapi", intent.data!!.scheme)
    }
}
