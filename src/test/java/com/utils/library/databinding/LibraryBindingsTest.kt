/*
 * Inflates each listed view binding of the library module with an AppCompat-themed inflater and
 * asserts it yields a root, so a layout that fails to inflate or no longer matches its binding
 * fails the test. Every entry is a one-argument inflate reference, so none is given a parent.
 */
package com.utils.library.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryBindingsTest {

    @Test
    fun everyBindingBindsItsLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val inflater = LayoutInflater.from(context)
        // Typed as inflater-to-ViewBinding functions so that different binding classes share one
        // loop.
        listOf<(LayoutInflater) -> ViewBinding>(
            ActivityCwebBinding::inflate,
            DialogWithdrawalsTipBinding::inflate,
            ExtractListDialogBinding::inflate,
            FragmentFadsWebBinding::inflate,
            IncludeSupriseCloseBinding::inflate,
            IncludeTopMoneyBinding::inflate,
            ItemExtractBinding::inflate,
            ReceiveDialogBinding::inflate,
            ReceiveDialogFailBinding::inflate,
            ReceiveDialogLoadingBinding::inflate,
            ReceiveDialogStartBinding::inflate,
            ReceiveDialogSuccessBinding::inflate,
            ReceiveRedPacketReceiveNewUserBinding::inflate,
            SimpleProgressDialogBinding::inflate,
        ).forEach { assertNotNull(it(inflater).root) }
    }
}
