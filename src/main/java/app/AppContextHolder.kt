/*
 * Stores the application context given to init; context() throws if init hasn't run.
 */
package app

import android.content.Context

object AppContextHolder {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun context(): Context = appContext
}
