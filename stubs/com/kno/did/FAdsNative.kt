// Stand-in for the FAds ad SDK's native ad (com.kno.did), which is not published. The ad puts a
// plain view of its size into the container, then closes at once; while a test has set failure,
// it fails with that message instead.
package com.kno.did

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class FAdsNative {
    private var adView: View? = null

    fun show(
        activity: Activity,
        adId: String,
        size: FAdsNativeSize,
        container: ViewGroup,
        listener: FAdsNativeListenerImpl,
        extra: Map<String, Any>?,
    ) {
        val error = failure
        if (error != null) {
            listener.onAdFailed(error)
            return
        }
        listener.onAdLoad()
        val density = activity.resources.displayMetrics.density
        adView = View(activity).also {
            container.addView(it, ViewGroup.LayoutParams((size.width * density).toInt(), (size.height * density).toInt()))
        }
        listener.onAdReady()
        listener.onAdClose()
    }

    fun onDestroy() {
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adView = null
    }

    companion object {
        var failure: String? = null
    }
}

enum class FAdsNativeSize(val width: Int, val height: Int) {
    NATIVE_375x255(375, 255)
}

open class FAdsNativeListenerImpl {
    open fun onAdLoad() {}
    open fun onAdReady() {}
    open fun onAdClicked() {}
    open fun onAdFailed(errMsg: String) {}
    open fun onAdClose() {}
}
