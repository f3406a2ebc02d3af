/*
 * Adapter for a list with one item type, backed by its own copy of the items. It attaches itself
 * to the given layout's RecyclerView when it is constructed.
 */
package com.utils.library.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

abstract class SingleTypeListAdapter<T, VB : ViewBinding>(recyclerViewLayout: CRecyclerViewLayout) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {

    private val items = ArrayList<T>()

    init {
        recyclerViewLayout.recyclerView.adapter = this
    }

    abstract fun bindingLyoaut(parent: ViewGroup): VB

    abstract fun onItemBinding(binding: VB, item: T, position: Int)

    /**
     * Replaces the whole list and redraws every row. The list is copied, so later changes to the
     * caller's list appear only after another setItems call.
     */
    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Every row shares one view type, so bindingLyoaut alone decides each row's layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(bindingLyoaut(parent))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        onItemBinding(holder.binding, items[position], position)
    }

    override fun getItemCount() = items.size
}
