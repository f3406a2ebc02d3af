/*
 * Inflates the withdraw module's two bindings under an AppCompat theme and checks that each has a
 * root; the fragment binding uses the one-argument inflate, the item binding a null parent without
 * attaching.
 */
package com.renrora.withdraw.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WithdrawBindingsTest {

    @Test
    fun everyBindingBindsItsLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val inflater = LayoutInflater.from(context)
        assertNotNull(FragmentWithDrawBinding.inflate(inflater).root)
        assertNotNull(ItemWithDrawasBinding.inflate(inflater, null, false).root)
    }
}
