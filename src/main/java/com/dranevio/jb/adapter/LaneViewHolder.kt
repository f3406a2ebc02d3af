/*
 * Bare holder; LaneAdapter looks up its views by id on every bind.
 */
package com.dranevio.jb.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LaneViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
