/*
 * Supplies the activity poster entries and the check-in state for a poster screen. loadSignList
 * and signIn each launch a request in viewModelScope and hand result and failure callbacks to
 * signConnector. SignListConsumer fills listLiveData, and SignInConsumer reloads the list after a
 * successful check-in.
 */
package com.module.poster.model

import androidx.lifecycle.viewModelScope
import com.inland.clibrary.model.viewmodel.InlandBaseViewModel
import com.inland.clibrary.utils.flow.SingleLivedata
import com.module.poster.R
import kotlinx.coroutines.launch
import posterbean.PosterItem
import posterbean.SignDayItem

class PosterFragmentViewModel : InlandBaseViewModel<Any>() {

    /**
     * Receives the seven SignDayItem entries built by SignListConsumer.
     */
    val listLiveData = SingleLivedata<List<SignDayItem>>()

    /**
     * Built fresh on each call from fixed resources and text; no request is made.
     */
    fun getPosterItems(): List<PosterItem> {
        return listOf(
            PosterItem(
                R.mipmap.huodong_item1,
                "同城红包群",
                "拆红包，抢到多少领多少"
            ),
            PosterItem(R.mipmap.huodong_item3, "现金大转盘", "运动值+50元，最高99元"),
            PosterItem(R.mipmap.huodong_item4, "答题赢现金", "答题越多，红包翻倍"),
            PosterItem(R.mipmap.huodong_item5, "看广告直接赚", "无套路，无门槛")
        )
    }

    fun loadSignList() {
        viewModelScope.launch {
            apiRequestService.signConnector.requestSignList(
                SignListConsumer(this@PosterFragmentViewModel),
                CheckInFailureHandler
            )
        }
    }

    fun signIn(registPointsId: Long) {
        viewModelScope.launch {
            apiRequestService.signConnector.requestSignIn(
                registPointsId,
                SignInConsumer(this@PosterFragmentViewModel),
                SignInFailureHandler
            )
        }
    }
}
