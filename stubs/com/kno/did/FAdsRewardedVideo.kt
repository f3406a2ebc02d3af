// Stand-in for the FAds ad SDK's rewarded video (com.kno.did), which is not published. Every show
// loads an ad, shows it, rewards it and closes it at once. A test makes loads or shows fail by
// setting loadFailure or showFailure (code to message).
package com.kno.did

import android.app.Activity
import android.content.Context
import java.util.UUID

object FAdsRewardedVideo {
    const val ADN = "fads"

    /** The ecpm of each loaded ad. */
    var ecpm = 1.0
    var loadFailure: Pair<Int, String>? = null
    var showFailure: Pair<Int, String>? = null
    /** How many loads were asked for, shows included; tests read it. */
    var loads = 0
        private set

    /** The stand-in needs no set-up. */
    fun init(context: Context) = Unit

    fun load(context: Context, adId: String, listener: FAdsRewardedVideoListenerExtend): Boolean {
        loads++
        val failure = loadFailure
        if (failure != null) {
            listener.onAdFailed(failure.first, failure.second)
            return false
        }
        listener.onAdLoad(ecpm)
        return true
    }

    fun show(
        activity: Activity,
        adId: String,
        listener: FAdsRewardedVideoListenerExtend,
        customData: String,
        flag: Boolean,
    ) {
        if (!load(activity, adId, listener)) return
        val failure = showFailure
        if (failure != null) {
            listener.onRewardedVideoAdShowFailed(failure.first, failure.second)
            return
        }
        listener.onRewardedVideoAdShowed()
        listener.onAdRewarded(ecpm, ADN, UUID.randomUUID().toString())
        listener.onRewardedVideoAdClosed()
    }
}

open class FAdsRewardedVideoListenerExtend {
    open fun onAdLoad(ecpm: Double) {}
    open fun onAdFailed(code: Int, message: String?) {}
    open fun onRewardedVideoAdShowed() {}
    open fun onRewardedVideoAdShowFailed(code: Int, message: String?) {}
    open fun onAdRewarded(ecpm: Double, adn: String, reqId: String) {}
    open fun onRewardedVideoAdClosed() {}
}
