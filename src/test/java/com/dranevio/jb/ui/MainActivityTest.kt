/*
 * Drives MainActivity's tab bar and checks that the lane view is visible only on the first tab,
 * that switching hides rather than removes the video fragment, and that each switch records an
 * unselect for the old tab and a select for the new one. tab() clicks a child of the bar and then
 * runs pending fragment transactions, so assertions see the swap at once.
 */
package com.dranevio.jb.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calnotra.jibuplanb.ui.fragment.StepTagFragment
import com.dranevio.jb.R
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.renrora.csjvideo.CSJVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun tabsTrackSelectionAndShowTheLaneOverTheVideoPage() {
        // The mark is taken before the activity is built, so the "video select" fired during setup
        // is part of the expected sequence.
        val mark = InlandCoreSdk.trackedEvents.size
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = home.findViewById<LinearLayout>(R.id.tab_bar)
        val lane = home.findViewById<View>(R.id.lane)
        fun tab(i: Int) = tabs.getChildAt(i).performClick().also { home.supportFragmentManager.executePendingTransactions() }
        val video = home.supportFragmentManager.fragments.single() as CSJVideoFragment
        assertEquals(listOf("刷视频", "打卡", "计步", "签到"), (0..3).map { (tabs.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.VISIBLE, lane.visibility)

        tab(1)
        assertEquals(View.GONE, lane.visibility)
        assertTrue(video.isHidden)
        // single{} also fails if the step-tag fragment was added more than once.
        assertFalse(home.supportFragmentManager.fragments.single { it is StepTagFragment }.isHidden)
        tab(0)
        assertEquals(View.VISIBLE, lane.visibility)
        assertFalse(video.isHidden)
        // Order: the initial select of tab 0; tab(1) gives video unselect and check_in select;
        // tab(0) gives check_in unselect and video select.
        assertEquals(listOf("video" to "select", "video" to "unselect", "check_in" to "select", "check_in" to "unselect", "video" to "select"),
            InlandCoreSdk.trackedEvents.drop(mark).filter { it.first == "home_tab" }.map { it.second.entries.single().toPair() })
    }
}
