/*
 * Formats dates as US-locale year-month-day strings, so a stored step value is valid only on the
 * day it was written; isStillValid is false for null or any earlier day's string.
 */
package n7

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CheckInDates {
    fun dateFormat(): DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun todayString(): String = dateFormat().format(Date())

    fun stepDoneValue(): String = todayString()

    fun isStillValid(time: String?): Boolean = time == todayString()
}
