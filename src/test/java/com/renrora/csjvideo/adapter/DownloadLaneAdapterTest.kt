/*
 * Checks that DownloadLaneAdapter reports Int.MAX_VALUE items for a non-empty notice list and none
 * for an empty one, maps any position onto the list, fills each row's title and icon, and passes a
 * tapped row's link to DownloadManager.
 */
package com.renrora.csjvideo.adapter

import android.app.DownloadManager
import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.inland.clibrary.net.model.response.NoticeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadLaneAdapterTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val adapter = DownloadLaneAdapter()

    @Test
    fun endlessLaneWrapsLoadsIconsAndDownloadsOnTap() {
        assertEquals(0, adapter.itemCount)
        adapter.notices = listOf(
            NoticeResponse("https://localhost/first.apk", "一号应用"),
            NoticeResponse("https://localhost/second.apk", "二号应用"),
        )
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        // The FrameLayout parent, built on the activity, supplies the context the row is inflated
        // with.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Position 5 over two notices maps to index 5 % 2 = 1, the second notice, which the next
        // assertion expects.
        adapter.onBindViewHolder(holder, 5)
        assertEquals("二号应用", holder.binding.tvContent.text.toString())
        assertNotNull(holder.binding.ivIcon.drawable)
        holder.binding.tvContent.performClick()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request shows that the tap queued a single download and none was queued
        // while binding.
        assertEquals(1, downloads.requestCount)
        assertEquals("https://localhost/second.apk", shadowOf(downloads.getRequest(0)).uri.toString())
        adapter.notices = emptyList()
        assertEquals(0, adapter.itemCount)
    }
}
