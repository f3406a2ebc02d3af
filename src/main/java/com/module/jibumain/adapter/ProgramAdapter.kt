/*
 * Binds a single-type list, declared over Any, to rows inflated from ItemCornerBgBinding;
 * onItemBinding narrows the binding and item to concrete types and hands them to bindItem.
 */
package com.module.jibumain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.module.jibumain.databinding.ItemCornerBgBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter
import jibubean.ProgramItem

class ProgramAdapter(recyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<Any, ViewBinding>(recyclerViewLayout) {

    fun bindItem(binding: ItemCornerBgBinding, item: ProgramItem, position: Int) {
    }

    override fun onItemBinding(binding: ViewBinding, item: Any, position: Int) {
        // Both casts assume every item is a ProgramItem and every row came from bindingLyoaut;
        // anything else throws ClassCastException here.
        bindItem(binding as ItemCornerBgBinding, item as ProgramItem, position)
    }

    override fun bindingLyoaut(parent: ViewGroup): ItemCornerBgBinding {
        return ItemCornerBgBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }
}
