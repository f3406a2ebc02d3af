/*
 * Sends the receiver string to the debug log under the given tag.
 */
package logging

import android.util.Log

fun String.log(tag: String) {
    Log.d(tag, this)
}
