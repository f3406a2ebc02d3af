/*
 * Wraps a RecyclerView that fills a FrameLayout and uses a vertical LinearLayoutManager. Callers
 * reach the list through the recyclerView property, as SingleTypeListAdapter does.
 */
package com.utils.library.refresh.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CRecyclerViewLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
