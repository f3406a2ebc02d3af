/*
 * Tracking callback for when a tab becomes selected.
 */
package com.dranevio.jb.model.entity

interface OnTabSelectedBiEvent {
    /**
     * tab选中的打点
     */
    fun track()
}
