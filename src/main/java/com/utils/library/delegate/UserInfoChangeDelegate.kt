package com.utils.library.delegate

import androidx.lifecycle.MutableLiveData
import com.inland.clibrary.bi.core.cache.cacheWxOpenId
import com.inland.clibrary.net.model.response.PointsPrivewResponse
import com.inland.clibrary.net.okcore.ApiRequestService
import common.SpCache

object UserInfoChangeDelegate {
    /**
     * Shared by all screens; a new observer at once gets the last value posted.
     */
    val goldsPreview = MutableLiveData<PointsPrivewResponse>()

    /** A cached WeChat open id is a restored login, so its coins are loaded at once. */
    fun tryInitLoginInfo() {
        // Without a stored open id nothing is requested, and observers keep their old value.
        if (!cacheWxOpenId.isNullOrEmpty()) {
            getGoldsPreview()
        }
    }

    fun getGoldsPreview() {
        ApiRequestService.INSTANCES.cashConnector.loadCash { goldsPreview.value = it }
    }

    fun addLookVideoCount() {
        // Starts from 0 when no count is stored.
        SpCache.putInt("LOOK_VIDEO_COUNT", SpCache.getInt("LOOK_VIDEO_COUNT", 0) + 1)
    }
}
