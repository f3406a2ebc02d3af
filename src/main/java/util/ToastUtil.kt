/*
 * Shows a short toast and silently does nothing when the context is null; toast is the non-null
 * form of show.
 */
package util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun show(context: Context?, msg: String) {
        context ?: return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun toast(context: Context, msg: String) = show(context, msg)
}
