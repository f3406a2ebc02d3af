/*
 * Shows a list of notices that repeats without end: each row loads the notice image with Glide,
 * shows its caption and calls downloadApkInstall when the caption is tapped. Rows are inflated
 * from ItemDownloadLaneBinding and held in BindingViewHolder.
 */
package com.renrora.csjvideo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrora.csjvideo.R
import com.renrora.csjvideo.databinding.ItemDownloadLaneBinding
import com.bumptech.glide.Glide
import com.inland.clibrary.net.model.response.NoticeResponse
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.utils.downloadApkInstall
import logging.log

class DownloadLaneAdapter : RecyclerView.Adapter<BindingViewHolder<ItemDownloadLaneBinding>>() {

    /**
     * Replacing this list does not refresh the view by itself; callers must notify the adapter
     * afterwards.
     */
    var notices: List<NoticeResponse> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemDownloadLaneBinding> {
        return BindingViewHolder<ItemDownloadLaneBinding>(
            ItemDownloadLaneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDownloadLaneBinding>, position: Int) {
        // The position is taken modulo the list size, so with 3 notices position 7 shows
        // notices[1]; getItemCount returns 0 for an empty list, so this is never reached with a
        // size of zero.
        val data = notices[position % notices.size]
        if (data.imgUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context).load(data.imgUrl).placeholder(R.mipmap.ic_launcher).into(holder.binding.ivIcon)

        }
        "url==${data.imgUrl}".log("DownloadLaneAdapter")
        holder.binding.tvContent.setOnClickListener {
            downloadApkInstall(holder.binding.root.context, data.imgUrl)
        }
        holder.binding.tvContent.text = data.captions

    }

    // Endless lane: positions wrap around the notice list
    override fun getItemCount(): Int {
        return if (notices.isEmpty()) 0 else Int.MAX_VALUE
    }
}
