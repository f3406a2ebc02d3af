// Stand-in for the FAds ad SDK's set-up (com.kno.did.FAds), which is not published. It keeps the
// configuration that the app builds; the ads themselves are in the sibling stand-ins.
package com.kno.did

import android.content.Context

class FAds private constructor(
    val context: Context,
    val appId: String,
    val appKey: String?,
    val channel: String,
    val log: Boolean,
    val multiProcess: Boolean,
    val enterActivity: Class<*>?,
) {
    class Builder(private val context: Context) {
        private var appId = ""
        private var appKey: String? = null
        private var channel = ""
        private var log = false
        private var multiProcess = false
        private var enterActivity: Class<*>? = null

        fun setAds(appId: String, appKey: String?) = apply { this.appId = appId; this.appKey = appKey }
        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setLog(log: Boolean) = apply { this.log = log }
        fun setMultiProcess(multiProcess: Boolean) = apply { this.multiProcess = multiProcess }
        fun setEnterActivity(activity: Class<*>) = apply { enterActivity = activity }

        fun build(): FAds =
            FAds(context.applicationContext, appId, appKey, channel, log, multiProcess, enterActivity)
                .also { instance = it }
    }

    companion object {
        /** The configuration built last, or null before the app has built one. */
        var instance: FAds? = null
            private set
    }
}
