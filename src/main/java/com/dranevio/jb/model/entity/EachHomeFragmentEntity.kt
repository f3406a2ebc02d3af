/*
 * One home tab: its title and icon resources, its fragment, whether the lane shows, and tracking
 * callbacks for selecting and leaving it, both empty by default.
 */
package com.dranevio.jb.model.entity

import androidx.fragment.app.Fragment

data class EachHomeFragmentEntity(
    val tabTitle: Int,      // 每一个Tab的title
    val tabSelectedIcon: Int,   // 被选中的Tab图标
    val tabUnSelectedIcon: Int, // 未被选中的Tab图标
    val page: Fragment,     // 每一个独立的Fragment
    val isShowLane: Boolean,    // 是否显示跑道

    val tabSelectedBiEvents: List<OnTabSelectedBiEvent> = arrayListOf(),
    val tabUnSelectedBiEvents: List<UnTabSelectedBiEvent> = arrayListOf(),
)
