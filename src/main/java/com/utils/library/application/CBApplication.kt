/*
 * Stores itself for static access, tracks the latest resumed activity, starts the core SDK and
 * starts ads at most once. onCreate runs these steps in that order and calls the subclass's
 * onCreated last.
 */
package com.utils.library.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.inland.clibrary.bi.core.InlandConfig
import com.inland.clibrary.bi.core.InlandCoreSdk
import common.SpCache
import java.lang.ref.WeakReference

abstract class CBApplication : Application() {
    companion object {
        /**
         * Set at the start of onCreate; calling instance() before then throws, because the
         * lateinit is still unset.
         */
        private lateinit var sInstance: CBApplication

        fun instance(): CBApplication = sInstance
    }

    /**
     * Held weakly, so a finished activity can still be garbage-collected.
     */
    private var lastActivity: WeakReference<Activity>? = null
    private var configInitialised = false

    /** variant "normal" opens the normal home, any other value the plan-b home. */
    var inlandConfigration = InlandConfig(wxAppId = "YOUR_WX_APP_ID")

    val debugLog: Boolean
        get() = debugAnble()

    abstract fun versionName(): String

    abstract fun initAds()

    abstract fun debugAnble(): Boolean

    abstract fun onCreated()

    open fun initialiseSdk() {
        InlandCoreSdk.initSdk(this, inlandConfigration)
    }

    fun getLastActivity(): Activity? = lastActivity?.get()

    /** The ads SDK reads device data, so it starts only once the privacy terms are agreed. */
    fun delayInitByPrivacyDialog(): Boolean = !configInitialised

    /**
     * configInitialised makes this run initAds at most once, whether it is called from onCreate or
     * later. From then on, delayInitByPrivacyDialog returns false.
     */
    fun delayInitConfig() {
        if (!configInitialised) {
            configInitialised = true
            initAds()
        }
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                lastActivity = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Only the tracked activity clears the field. For example, with A resumed and then
                // B, destroying A keeps B.
                if (getLastActivity() === activity) lastActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        initialiseSdk()
        if (SpCache.getBoolean("SP_PRIVACY_AGREE")) {
            delayInitConfig()
        }
        onCreated()
    }
}
