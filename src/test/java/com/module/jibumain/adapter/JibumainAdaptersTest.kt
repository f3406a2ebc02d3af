/*
 * Binds the wallet and program adapters into a CRecyclerViewLayout and reads back the bindings of
 * laid-out rows. bindings() measures and lays the list out at exactly 1080×1920, since a
 * RecyclerView creates no child views before a layout pass. Each adapter is built around the same
 * list and given its data through setItems.
 */
package com.module.jibumain.adapter

import android.view.View
import android.view.View.MeasureSpec
import com.inland.clibrary.net.model.response.TaskCash
import com.module.jibumain.databinding.ItemCornerBgBinding
import com.module.jibumain.databinding.ItemWalletDialogBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import jibubean.ProgramItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JibumainAdaptersTest {
    private val list = CRecyclerViewLayout(RuntimeEnvironment.getApplication(), null)

    private fun bindings() = list.run {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        List(recyclerView.childCount) {
            (recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) as BindingViewHolder<*>).binding
        }
    }

    @Test
    fun walletShowsEachTaskAndMarksOnlyTaskMinusOne() {
        // Only the entry whose first value is -1 shows the mark view; its third value, 3000,
        // appears in the points text.
        WalletAdapter(list).setItems(listOf(TaskCash(-1, "新人提现", 3000), TaskCash(2, "每日提现", 10000)))
        val rows = bindings().map { it as ItemWalletDialogBinding }
        assertEquals(listOf("新人提现", "每日提现"), rows.map { it.tvName.text.toString() })
        assertEquals("(消耗约3000金币)", rows[0].tvPoints.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.markView.visibility })
    }

    @Test
    fun programBindsCornerCards() {
        ProgramAdapter(list).setItems(listOf(ProgramItem(), ProgramItem()))
        val cards = bindings()
        assertEquals(2, cards.size)
        assertTrue(cards.all { it is ItemCornerBgBinding })
        // Rows are 80 dp tall: the density-scaled product is truncated to Int, so at density 1.0
        // that is 80 px.
        assertEquals((80 * list.resources.displayMetrics.density).toInt(), cards[0].root.height)
    }
}
