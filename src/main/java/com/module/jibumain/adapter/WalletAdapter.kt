/*
 * Shows each TaskCash as a wallet row with its task name and approximate coin cost, and marks one
 * special entry; rows are inflated by bindingLyoaut and filled by onItemBinding.
 */
package com.module.jibumain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.inland.clibrary.net.model.response.TaskCash
import com.module.jibumain.databinding.ItemWalletDialogBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class WalletAdapter(recyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<TaskCash, ItemWalletDialogBinding>(recyclerViewLayout) {

    override fun bindingLyoaut(parent: ViewGroup): ItemWalletDialogBinding {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return ItemWalletDialogBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onItemBinding(
        binding: ItemWalletDialogBinding,
        item: TaskCash,
        position: Int
    ) {
        binding.apply {
            tvName.text = item.taskName
            tvPoints.text ="(消耗约${item.points}金币)"
            // Only a taskId of -1 shows markView; every other id, including 0, hides it with GONE.
            markView.visibility = if (item.taskId==-1) {
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }
}
