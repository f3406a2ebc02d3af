/*
 * Reads and writes values in the private sp_cache SharedPreferences, obtained from the application
 * context that AppContextHolder supplies.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import app.AppContextHolder

class SpCache private constructor() {
    companion object Instance {
        /**
         * Looked up again on each access instead of being stored.
         */
        private val prefs: SharedPreferences
            get() = AppContextHolder.context().getSharedPreferences("sp_cache", Context.MODE_PRIVATE)

        fun getBoolean(key: String, defaultValue: Boolean = false) = prefs.getBoolean(key, defaultValue)

        /**
         * apply writes to disk in the background, but the new value can be read from the same
         * preferences at once.
         */
        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

        fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    }
}
