/*
 * Inflates view bindings from several modules with an AppCompat-themed inflater and checks that
 * each yields a root, so a layout that fails to inflate or no longer matches its binding fails
 * here. Bindings that take only an inflater are passed as references, and the item bindings are
 * called with a null parent and no attach. The final check also confirms that
 * ItemDupeWithDrawasBinding's container field is the view carrying this module's R.id.container.
 */
package com.renrora.mine.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.module.jibumain.databinding.InsertQqDialogBinding
import com.module.jibumain.databinding.ItemCornerBgBinding
import com.module.jibumain.databinding.ItemWalletDialogBinding
import com.module.jibumain.databinding.MainHeaderBinding
import com.module.jibumain.databinding.WalletDialogBinding
import com.renrora.guide.databinding.DialogGuideBinding
import com.renrora.mine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeAndMineBindingsTest {

    @Test
    fun everyBindingBindsItsLayout() {
        // Layouts that use AppCompat widgets or attributes need an AppCompat theme to inflate.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        )
        // Typed as inflater-to-ViewBinding functions so that different binding classes can share
        // one loop.
        listOf<(LayoutInflater) -> ViewBinding>(
            { MainHeaderBinding.inflate(it, null, false) },
            WalletDialogBinding::inflate,
            ItemCornerBgBinding::inflate,
            { ItemWalletDialogBinding.inflate(it, null, false) },
            InsertQqDialogBinding::inflate,
            DialogGuideBinding::inflate,
            DialogWithDrawSuccessBinding::inflate,
            ExtractListDialogBinding::inflate,
            FragmentMineBinding::inflate,
            { ItemMineExtractBinding.inflate(it, null, false) },
            { ItemRealWithDrawasBinding.inflate(it, null, false) },
        ).forEach { assertNotNull(it(inflater).root) }
        // R here is com.renrora.mine.R, so the id compared is the mine module's container id.
        assertEquals(R.id.container, ItemDupeWithDrawasBinding.inflate(inflater, null, false).container.id)
    }
}
