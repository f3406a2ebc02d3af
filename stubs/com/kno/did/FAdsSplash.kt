// Stand-in for the FAds ad SDK's splash ad (com.kno.did), which is not published. The ad shows
// and closes at once; while a test has set failure, it fails with that message instead.
package com.kno.did

import android.app.Activity
import android.view.ViewGroup

class FAdsSplash {
    fun show(activity: Activity, adId: String, container: ViewGroup, listener: FAdsSplashListenerExtend) {
        val error = failure
        if (error != null) {
            listener.onSplashAdFailed(error)
            return
        }
        listener.onSplashAdShowed()
        listener.onSplashAdClosed()
    }

    companion object {
        var failure: String? = null
    }
}

interface FAdsSplashListenerExtend {
    fun onSplashAdShowed()
    fun onSplashAdFailed(error: String)
    fun onSplashAdClosed()
}
