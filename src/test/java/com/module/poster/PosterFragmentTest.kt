/*
 * Opens the fourth tab of MainActivity to reach PosterFragment and checks the seven-day sign-in
 * row and the gold total. The points paid per sign-in come from the sign connector, and the
 * starting total from UserInfoChangeDelegate.goldsPreview. The sign button is pressed twice in one
 * day: both times day one reads signed and the total has grown by those points only once.
 */
package com.module.poster

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dranevio.jb.ui.MainActivity
import com.inland.clibrary.net.okcore.ApiRequestService
import com.utils.library.delegate.UserInfoChangeDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PosterFragmentTest {
    @Test
    fun signInTabShowsTheWeekAndSignsInOncePerDay() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<LinearLayout>(com.dranevio.jb.R.id.tab_bar).getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = home.supportFragmentManager.fragments.single { it is PosterFragment }.requireView()
        val days = page.findViewById<LinearLayout>(R.id.sign_days)
        fun week() = (0 until days.childCount).map { (days.getChildAt(it) as TextView).text.toString() }
        fun gold() = UserInfoChangeDelegate.goldsPreview.value!!.totalPoints
        var pays = 0
        // pays holds the points from the sign list's pointsInfo; the total must rise by exactly
        // this amount.
        ApiRequestService.INSTANCES.signConnector.requestSignList({ pays = it.pointsInfo.points }, {})
        val before = gold()
        assertEquals(4, page.findViewById<LinearLayout>(R.id.poster_items).childCount)
        assertEquals(listOf("第1天\n今天") + (2..7).map { "第${it}天\n未签" }, week())

        // The second pass runs the same checks, so a repeated tap may change neither the week nor
        // the total: before + pays, never before + 2 × pays.
        repeat(2) {
            page.findViewById<Button>(R.id.btn_sign_in).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("第1天\n已签") + (2..7).map { "第${it}天\n未签" }, week())
            assertEquals(before + pays, gold())
        }
    }
}
