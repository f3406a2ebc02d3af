/*
 * Checks how LaneAdapter renders its entries: the title text, one coloured span over the amount,
 * and a background picked by each entry's third value. The entries are set through reflection on
 * the declared field "lanes" before binding, so renaming that field breaks the test.
 */
package com.dranevio.jb.adapter

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.TextView
import com.dranevio.jb.R
import lane.LaneItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaneAdapterTest {
    @Test
    fun eachEntryColoursExactlyItsAmountAndTakesTheBackgroundOfItsType() {
        val adapter = LaneAdapter()
        LaneAdapter::class.java.getDeclaredField("lanes").apply { isAccessible = true }
            .set(adapter, listOf(LaneItem("小王", 20, 0), LaneItem("阿杰", 5, 1)))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each position gets a fresh view holder bound once, so both item views can be compared
        // side by side; the parent only supplies a context.
        val bound = (0..1).map { adapter.onCreateViewHolder(parent, 0).apply { adapter.onBindViewHolder(this, it) }.itemView }

        val texts = bound.map { it.findViewById<TextView>(R.id.tvTitle).text as Spanned }
        assertEquals(listOf("恭喜小王 成功提现20元", "恭喜阿杰 成功提现5元"), texts.map { it.toString() })
        texts.zip(listOf("20", "5")).forEach { (text, amount) ->
            val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
            assertEquals(Color.parseColor("#FFC703"), span.foregroundColor)
            // Comparing ranges checks both ends, so the span must cover exactly the digits "20" or
            // "5" and nothing around them.
            assertEquals(text.indexOf(amount) until text.indexOf(amount) + amount.length, text.getSpanStart(span) until text.getSpanEnd(span))
        }
        assertEquals(listOf(R.drawable.lane_bg_first, R.drawable.lane_bg_second),
            bound.map { shadowOf(it.findViewById<FrameLayout>(R.id.container).background).createdFromResId })
    }
}
