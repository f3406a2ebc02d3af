/*
 * Writes debug log lines under one fixed tag.
 */
package util

import android.util.Log

object LogUtil {
    private const val TAG = "jb"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
