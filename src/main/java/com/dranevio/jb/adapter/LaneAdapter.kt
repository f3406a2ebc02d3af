/*
 * Feeds a RecyclerView an endless scroll of withdrawal announcements by cycling through one list
 * of LaneItem fetched when the adapter is built. Each row shows a nickname and a highlighted
 * amount, with a background chosen by the item's type.
 */
package com.dranevio.jb.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.utils.library.R
import lane.LaneItem
import util.LogUtil

class LaneAdapter : RecyclerView.Adapter<LaneViewHolder>() {

    private val lanes: List<LaneItem> = LaneItem.rondom()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaneViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_lane, parent, false)
        return LaneViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Reporting Int.MAX_VALUE rows makes the list practically endless, and onBindViewHolder
        // wraps positions back onto the real items.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: LaneViewHolder, position: Int) {
        LogUtil.d("onBindViewHolder")
        // Wraps by modulo: with 5 lanes, position 12 shows lanes[2]. This needs at least one lane.
        val lane = lanes[position % lanes.size]
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tvTitle)


        val spanned = SpannableStringBuilder().apply {
            append("恭喜${lane.nickname} 成功提现")
        }

        val indexStart = spanned.length
        spanned.append(lane.amount.toString())
        val indexEnd = spanned.length
        // INCLUSIVE_EXCLUSIVE keeps the 元 appended next outside the colour span, so only the
        // amount is highlighted.
        spanned.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFC703")),
            indexStart,
            indexEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanned.append("元")

        tvTitle.text = SpannedString(spanned)


        // Type 0 gets the first background and any other value gets the second.
        if (lane.type == 0) {
            holder.itemView.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.lane_bg_first)
        } else {
            holder.itemView.findViewById<View>(R.id.container)
                .setBackgroundResource(R.drawable.lane_bg_second)
        }
    }
}
