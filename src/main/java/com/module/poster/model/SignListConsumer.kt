/*
 * Turns a sign-list response into the seven-day check-in row: it logs today's state and the total
 * as CHECK_IN events, builds one SignDayItem per day and posts the list.
 */
package com.module.poster.model

import com.inland.clibrary.net.model.response.SignListResponse
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import posterbean.SignDayItem

internal class SignListConsumer(private val model: PosterFragmentViewModel) : (SignListResponse) -> Unit {
    override fun invoke(response: SignListResponse) {
        onSignListLoaded(response)
    }

    fun onSignListLoaded(response: SignListResponse) {
        TractEventObject.tractEventMap(
            EventType.CHECK_IN.value,
            mapOf("state" to if (response.todayCheckedIn) "今日已签到" else "今日未签到")
        )
        TractEventObject.tractEventMap(
            EventType.CHECK_IN.value,
            mapOf("days" to response.checkinDaysTotal)
        )
        val list = mutableListOf<SignDayItem>()

        //避免超出7天的时候
        val checkedDays = if (response.checkinDaysTotal>=7){
            7
        }else{
            response.checkinDaysTotal
        }

        // With no days, day 1 is current even if todayCheckedIn is set, and the third flag stays
        // false on every day.
        if (checkedDays == 0) {
            for (i in 1..7) {
                val isThisDay = i == 1
                val item = SignDayItem(isThisDay, false, false, response.pointsInfo.id)
                list.add(item)
            }
        } else if (checkedDays <= 7) {
            for (i in 1..7) {
                // Example: checkedDays 3 gives daysToLastChecked = 2, 1, 0 for days 1 to 3 (checked) and negative
                // from day 4 (unchecked).
                val daysToLastChecked = checkedDays - i
                // With checkedDays 3, only day 4 is current, and it is flagged only while today is
                // not checked in; a negative count matches no day.
                val isThisDay = checkedDays + 1 - i == 0
                val item = SignDayItem(isThisDay && !response.todayCheckedIn, daysToLastChecked >= 0, daysToLastChecked < 0, response.pointsInfo.id)
                list.add(item)
            }
        }
        model.listLiveData.value = list
    }
}
