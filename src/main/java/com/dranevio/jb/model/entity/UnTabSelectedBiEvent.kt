/*
 * Tracking callback for when a tab stops being selected.
 */
package com.dranevio.jb.model.entity

interface UnTabSelectedBiEvent {
    fun track()
}
