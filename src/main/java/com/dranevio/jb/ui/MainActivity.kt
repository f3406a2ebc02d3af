/*
 * Builds the home screen from a fixed list of four tabs. Each tab pairs a title, two icons, a
 * fragment, a lane flag and select/unselect tracking events. A tap calls select, which hides the
 * old fragment and shows or adds the new one, fires the events, toggles the lane and swaps icons.
 * An intent carrying the withdraw event opens the withdrawals dialog, both at launch and on a new
 * intent.
 */
package com.dranevio.jb.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.ui.fragment.StepTagFragment
import com.dranevio.jb.R
import com.dranevio.jb.adapter.LaneAdapter
import com.dranevio.jb.model.entity.EachHomeFragmentEntity
import com.dranevio.jb.model.entity.OnTabSelectedBiEvent
import com.dranevio.jb.model.entity.UnTabSelectedBiEvent
import com.module.jibumain.JibuMainFragment
import com.module.poster.PosterFragment
import com.renrora.csjvideo.CSJVideoFragment
import com.utils.library.bi.TractEventObject
import com.utils.library.widget.dialogPop.WithdrawalsDialog

/** The normal variant's home: one page per tab, with the withdraw lane over the pages that want it. */
class MainActivity : AppCompatActivity() {
    /**
     * One class serves both event lists, and instances differ only in their tab key and state. For
     * example, ("video", "select") reports the map video→select under home_tab.
     */
    private class TabBiEvent(private val tab: String, private val state: String) :
        OnTabSelectedBiEvent, UnTabSelectedBiEvent {
        override fun track() {
            TractEventObject.tractEventMap("home_tab", mapOf(tab to state))
        }
    }

    /**
     * Lazy and kept for the activity's life, so each tab's fragment is created once and reused on
     * every switch. Only the video tab shows the lane.
     */
    private val tabs by lazy {
        listOf(
            EachHomeFragmentEntity(
                R.string.tab_video, R.drawable.tab_icon_selected, R.drawable.tab_icon_unselected,
                CSJVideoFragment(), true,
                listOf(TabBiEvent("video", "select")), listOf(TabBiEvent("video", "unselect")),
            ),
            EachHomeFragmentEntity(
                R.string.tab_check_in, R.drawable.tab_icon_selected, R.drawable.tab_icon_unselected,
                StepTagFragment(), false,
                listOf(TabBiEvent("check_in", "select")), listOf(TabBiEvent("check_in", "unselect")),
            ),
            EachHomeFragmentEntity(
                R.string.tab_jibu, R.drawable.tab_icon_selected, R.drawable.tab_icon_unselected,
                JibuMainFragment(), false,
                listOf(TabBiEvent("jibu", "select")), listOf(TabBiEvent("jibu", "unselect")),
            ),
            EachHomeFragmentEntity(
                R.string.tab_sign_in, R.drawable.tab_icon_selected, R.drawable.tab_icon_unselected,
                PosterFragment(), false,
                listOf(TabBiEvent("sign_in", "select")), listOf(TabBiEvent("sign_in", "unselect")),
            ),
        )
    }
    /**
     * -1 means no tab is selected yet, so the first select finds no previous entry to hide or
     * report.
     */
    private var selected = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<RecyclerView>(R.id.lane).apply {
            layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.HORIZONTAL, false)
            adapter = LaneAdapter()
        }
        val tabBar = findViewById<LinearLayout>(R.id.tab_bar)
        tabs.forEachIndexed { index, entity ->
            tabBar.addView(TextView(this).apply {
                setText(entity.tabTitle)
                gravity = Gravity.CENTER
                setOnClickListener { select(index) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        select(0)
        showWithdrawals(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showWithdrawals(intent)
    }

    private fun select(index: Int) {
        // Tapping the current tab again does nothing, so no duplicate events are sent.
        if (index == selected) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.getOrNull(selected)?.let {
            it.tabUnSelectedBiEvents.forEach { event -> event.track() }
            transaction.hide(it.page)
        }
        val entity = tabs[index]
        // A fragment is added to page_container the first time its tab opens and only shown after
        // that, so while hidden it keeps its view and state.
        if (entity.page.isAdded) transaction.show(entity.page) else transaction.add(R.id.page_container, entity.page)
        transaction.commit()
        entity.tabSelectedBiEvents.forEach { it.track() }
        findViewById<View>(R.id.lane).visibility = if (entity.isShowLane) View.VISIBLE else View.GONE
        val tabBar = findViewById<LinearLayout>(R.id.tab_bar)
        // This relies on the i-th child of tab_bar being the TextView added for tab i in onCreate.
        // For example, select(2) gives the third child the selected icon and every other child the
        // unselected one.
        tabs.forEachIndexed { i, tab ->
            val icon = if (i == index) tab.tabSelectedIcon else tab.tabUnSelectedIcon
            (tabBar.getChildAt(i) as TextView).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        }
        // Assigned last because the lines above still need the old index to find the tab to hide.
        selected = index
    }

    private fun showWithdrawals(intent: Intent) {
        if (intent.getStringExtra("EVENT_KEY") == "JUMP_WITH_DRAW_EVENT") {
            WithdrawalsDialog().show(supportFragmentManager, WithdrawalsDialog::class.java.simpleName)
        }
    }
}
