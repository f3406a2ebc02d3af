// Stand-in for the private store check (com.pu.una.RxInit). There is no store to ask here, so the
// check always answers failed, unless a test's own call has set passWith.
package com.pu.una

import android.app.Activity

class RxInit private constructor(private val activity: Activity) {
    fun check(callback: RxCallback) {
        val res = passWith
        if (res != null) {
            callback.success(res)
        } else {
            callback.failed("no store check for ${activity.packageName}", null)
        }
    }

    companion object {
        /** Set only by a test: while non-null, checks succeed with it. */
        var passWith: String? = null

        fun with(activity: Activity) = RxInit(activity)
    }
}

interface RxCallback {
    fun success(res: String)
    fun failed(message: String?, reason: String?)
}
