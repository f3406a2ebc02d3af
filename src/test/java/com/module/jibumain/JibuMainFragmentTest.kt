/*
 * Opens the third tab of MainActivity to reach JibuMainFragment, then taps its QQ row and gold
 * button and checks the dialogs these add to the fragment's child manager. The wallet rows are
 * compared with task names fetched from the cash connector, not with fixed strings. Tapping the
 * wallet's action button must start WithdrawActivity.
 */
package com.module.jibumain

import android.os.Looper
import android.widget.LinearLayout
import com.dranevio.jb.ui.MainActivity
import com.inland.clibrary.net.okcore.ApiRequestService
import com.module.jibumain.adapter.WalletAdapter
import com.module.jibumain.databinding.ItemWalletDialogBinding
import com.module.jibumain.widget.dialog.InsertQQDialog
import com.module.jibumain.widget.dialog.WalletDialog
import com.renrora.withdraw.WithdrawActivity
import com.utils.library.ui.adapter.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JibuMainFragmentTest {
    @Test
    fun headerJoinsQqAndOpensTheWalletWithOneRowPerTier() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<LinearLayout>(com.dranevio.jb.R.id.tab_bar).getChildAt(2).performClick()
        // Runs the posted fragment work so the page is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = home.supportFragmentManager.fragments.single { it is JibuMainFragment }
        page.requireView().findViewById<android.view.View>(R.id.layout_qq).performClick()
        page.requireView().findViewById<android.view.View>(R.id.btn_gold).performClick()
        // Both clicks queue dialog shows; one idle lets both be added before the lookups.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.findFragmentByTag("InsertQQDialog") is InsertQQDialog)

        val wallet = page.childFragmentManager.findFragmentByTag("WalletDialog") as WalletDialog
        var tiers = emptyList<String>()
        // tiers receives the task names in response order, one per expected wallet row.
        ApiRequestService.INSTANCES.cashConnector.requestTaskCash { tasks -> tiers = tasks.map { it.taskName } }
        val list = wallet.binding.recyclerviewWallet.recyclerView
        assertTrue(list.adapter is WalletAdapter)
        // Only attached children are read; each holder's binding is cast to the wallet item
        // binding to read its name.
        assertEquals(tiers, (0 until list.childCount).map {
            ((list.getChildViewHolder(list.getChildAt(it)) as BindingViewHolder<*>).binding as ItemWalletDialogBinding).tvName.text.toString()
        })
        wallet.binding.btnAction.performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
