/*
 * Checks the daily check-in cards, whose counts and dates live in MMKV, and the four steps, whose
 * done dates live in shared preferences. State is seeded with yesterday's or today's date before
 * the screen opens. Colours are read from each view's GradientDrawable: pink for not done today
 * and grey for done today.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentTagBinding
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.tencent.mmkv.MMKV
import java.util.Date
import n7.CheckInDates
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StepTagFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The fragment keeps step dates in this file, as the last assertion shows, so writes here seed
     * its state.
     */
    private val steps = app.getSharedPreferences("dayTimeFile", Context.MODE_PRIVATE)
    private val grey = Color.parseColor("#87888D")
    private val pink = Color.parseColor("#FF9AAD")

    @Before
    fun setUp() = MMKV.initialize(app)

    private fun open(): PlanbFragmentTagBinding {
        val activity = Robolectric.buildActivity(PlanbMainActivity::class.java).setup().get()
        return (activity.supportFragmentManager.findFragmentById(R.id.planb_container) as StepTagFragment).binding
    }

    /**
     * The solid colour of the view's GradientDrawable background; this throws if the background is
     * of another type.
     */
    private val View.colour get() = (background as GradientDrawable).color!!.defaultColor

    @Test
    fun aCardCountsOnceADay() {
        // Yesterday in the same format, 86,400,000 ms being one day, so the stored date is stale.
        val yesterday = CheckInDates.dateFormat().format(Date(System.currentTimeMillis() - 86_400_000))
        // Seed: the dinner card was last checked yesterday, with a count of 3.
        MMKV.defaultMMKV().encode("checkDinner_img", yesterday)
        MMKV.defaultMMKV().encode("checkDinner_txt", 3)
        with(open()) {
            assertEquals("已打卡3天", checkDinnerTxt.text.toString())
            assertEquals(pink, checkDinnerImg.colour)
            // Two rounds of clicks: dinner goes from 3 to 4 only once, and sleep from 0 to 1 only
            // once.
            repeat(2) { checkDinnerImg.performClick(); checkSleepImg.performClick() }
            assertEquals("已打卡4天", checkDinnerTxt.text.toString())
            assertEquals("已打卡1天", checkSleepTxt.text.toString())
            assertEquals(grey, checkDinnerImg.colour)
        }
        // A fresh screen reads today's date back, so another click changes nothing.
        with(open()) {
            checkDinnerImg.performClick()
            assertEquals("已打卡4天", checkDinnerTxt.text.toString())
            assertEquals(grey, checkDinnerImg.colour)
        }
        // The new count is stored as 4.
        assertEquals(4, MMKV.defaultMMKV().decodeInt("checkDinner_txt", 0))
    }

    @Test
    fun eachStepNeedsTheEarlierOnesDoneTodayAndShowsGreyOnlyOnceDoneToday() {
        val yesterday = CheckInDates.dateFormat().format(Date(System.currentTimeMillis() - 86_400_000))
        // step1 done yesterday counts as not done, while step3 done today shows grey even though
        // step2 is not done.
        steps.edit().putString("step1", yesterday).putString("step3", CheckInDates.stepDoneValue()).apply()
        with(open()) {
            assertEquals(listOf(pink, pink, grey, pink), listOf(step1, step2, step3, step4).map { it.colour })
            step2.performClick()
            // Clicking step2 before step1 is done today only shows a toast and leaves step2 pink.
            assertEquals("请先完成之前打卡", ShadowToast.getTextOfLatestToast())
            assertEquals(pink, step2.colour)
            step1.performClick()
            step2.performClick()
            assertEquals(grey, step2.colour)
            // step3 is already done today, so step4 goes through, and the toast count stays at the
            // one from step2.
            step3.performClick()
            step4.performClick()
            assertEquals(1, ShadowToast.shownToastCount())
            assertEquals(grey, step4.colour)
        }
        // step2 is stored with today's value.
        assertEquals(CheckInDates.stepDoneValue(), steps.getString("step2", null))
    }
}
