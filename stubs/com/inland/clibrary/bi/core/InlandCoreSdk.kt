// Stands in for the private inland client SDK and its backend: setup, tracking and the day clock.
package com.inland.clibrary.bi.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.TimeZone

/** [variant] "normal" opens the normal home; any other value is the plan-b variant. */
class InlandConfig(val wxAppId: String = "", val variant: String = "normal")

object InlandCoreSdk {
    private var app: Application? = null
    var config = InlandConfig()
        private set
    /** Milliseconds since the epoch; the account's days (sign-in, allowance) follow it. */
    var clock: () -> Long = System::currentTimeMillis
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    val trackedEvents: List<Pair<String, Map<String, Any?>>>
        get() = synchronized(events) { events.toList() }

    fun initSdk(app: Application, config: InlandConfig) {
        this.app = app
        this.config = config
    }

    fun trackEvent(event: String, params: Map<String, Any?>) {
        synchronized(events) { events += event to params }
    }

    /** The running application (the one given to initSdk), so state follows the current process. */
    internal val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application? ?: checkNotNull(app) { "InlandCoreSdk.initSdk not called" }

    internal fun prefs(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    internal fun today(): Long {
        val now = clock()
        return (now + TimeZone.getDefault().getOffset(now)) / 86_400_000L
    }
}
