/*
 * Shows withdraw options as a single-choice list in which state 1 marks the chosen row. A tap
 * makes the tapped item the only one with state 1, redraws every row, then reports the item and
 * its position to onItemClick.
 */
package com.renrora.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrora.withdraw.databinding.ItemWithDrawasBinding
import com.renrora.withdraw.entity.WithdrawItemEntity
import com.utils.library.ui.adapter.BindingViewHolder

class WithdrawAdapter(
    private val items: ArrayList<WithdrawItemEntity>,
    private val onItemClick: (WithdrawItemEntity, Int) -> Unit,
    onSecond: (WithdrawItemEntity, Int) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder<ItemWithDrawasBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(ItemWithDrawasBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemWithDrawasBinding>, position: Int) {
        val item = items[position]
        val selected = item.state == 1
        holder.binding.money.text = item.taskName
        holder.binding.topTip.text = "剩${item.remainCount}次"
        holder.binding.root.isSelected = selected
        holder.binding.root.setStrokeColor(if (selected) 0xFFFF5A3C.toInt() else 0xFFE0E0E0.toInt())
        holder.binding.root.setOnClickListener {
            // Items are compared by identity, so an equal copy elsewhere in the list is not
            // selected. For example, with B chosen, tapping C leaves A and B at 0 and sets C to 1.
            items.forEach { it.state = if (it === item) 1 else 0 }
            notifyDataSetChanged()
            onItemClick(item, position)
        }
    }

    override fun getItemCount() = items.size
}
