/*
 * Tests PosterFragmentViewModel's sign list and sign-in with InlandCoreSdk.clock pinned to a field
 * that tests move forward in whole days. load() and checkIn() call the model, idle the main looper
 * and read listLiveData, so each returns the latest posted week; checkIn signs in with the first
 * item's pointsId from a fresh load. week() builds the expected seven items from a today index, a
 * checked-in count and an id.
 */
package com.module.poster.model

import android.media.SoundPool
import android.os.Looper
import androidx.core.content.ContextCompat
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.utils.library.R
import com.utils.library.bi.EventType
import com.utils.library.utils.SoundPoolUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import posterbean.SignDayItem

@RunWith(RobolectricTestRunner::class)
class PosterFragmentViewModelTest {
    /**
     * Starting time in epoch milliseconds; tests add 86,400,000 ms per day.
     */
    private var now = 1_700_000_000_000L
    private val model = PosterFragmentViewModel()

    init {
        // Pinned per test instance; resetClock restores the system clock so other test classes are
        // not affected.
        InlandCoreSdk.clock = { now }
    }

    @After
    fun resetClock() {
        InlandCoreSdk.clock = System::currentTimeMillis
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(): List<SignDayItem> {
        model.loadSignList()
        idle()
        return model.listLiveData.value!!
    }

    private fun checkIn(): List<SignDayItem> {
        model.signIn(load()[0].pointsId)
        idle()
        return model.listLiveData.value!!
    }

    /**
     * Day i gets the first flag only when i equals today, the second when i is below checked, and
     * the third when checked lies in 1..i. Example today=3, checked=3: days 0–2 get the second
     * flag, day 3 the first, and days 3–6 the third.
     */
    private fun week(today: Int, checked: Int, id: Long) =
        List(7) { SignDayItem(it == today, checked > it, checked in 1..it, id) }

    @Test
    fun posterItemsShowTheirIcons() {
        val items = model.getPosterItems()
        assertEquals(4, items.size)
        items.forEach { assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), it.iconRes)) }
    }

    @Test
    fun signInPlaysTheSoundAndReloadsTheWeek() {
        @Suppress("UNCHECKED_CAST")
        val pool = (SoundPoolUntil::class.java.getDeclaredField("soundPool\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<SoundPool>).value
        shadowOf(pool).clearPlayed()
        val id = load()[0].pointsId
        assertEquals(week(today = 0, checked = 0, id), load())

        model.signIn(id)
        idle()
        // The resource is reported loaded before checking that it was played.
        shadowOf(pool).notifyResourceLoaded(R.raw.sound_sign_success, true)
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound_sign_success))
        // After signing in no day is today (index -1), and one day counts as checked.
        assertEquals(week(today = -1, checked = 1, id), model.listLiveData.value)
        assertTrue(InlandCoreSdk.trackedEvents.contains(EventType.CHECK_IN.value to mapOf("days" to 1)))
    }

    @Test
    fun todayIsMarkedOnlyUntilCheckedInAndTheWeekStopsAtSevenDays() {
        // Three days with one sign-in each, so the fourth day's load has today at index 3 and
        // three days checked.
        repeat(3) { checkIn(); now += 86_400_000L }
        val day4 = load()
        assertEquals(week(today = 3, checked = 3, day4[0].pointsId), day4)
        assertEquals(week(today = -1, checked = 4, day4[0].pointsId), checkIn())
        // Three more days bring the count to seven; the last two loads must agree, both with all
        // seven checked and no today.
        repeat(3) { now += 86_400_000L; checkIn() }
        assertEquals(week(today = -1, checked = 7, load()[0].pointsId), load())
    }
}
