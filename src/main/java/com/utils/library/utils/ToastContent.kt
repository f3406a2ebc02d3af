/*
 * Shows msg as a short toast on the receiving context.
 */
package com.utils.library.utils

import android.content.Context
import android.widget.Toast

fun Context.toastContent(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
