/*
 * Inflates two generated view bindings under an AppCompat light theme and checks that each finds a
 * view it names, so the layouts still hold those ids.
 */
package com.calnotra.jibuplanb.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlanbBindingsTest {

    @Test
    fun everyBindingBindsItsLayout() {
        // Wraps the application in an AppCompat theme before inflating.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        )
        assertNotNull(ActivityCwebStepBinding.inflate(inflater).webView)
        assertNotNull(PlanbFragmentTagBinding.inflate(inflater).step4)
    }
}
