/*
 * Holds one day cell's three state flags and its points id as a value type.
 */
package posterbean

data class SignDayItem(val isToday: Boolean, val isChecked: Boolean, val isUnchecked: Boolean, val pointsId: Long)
