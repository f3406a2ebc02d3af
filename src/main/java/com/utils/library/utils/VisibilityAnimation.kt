package com.utils.library.utils

import android.view.View

/**
 * Fades the view in from alpha 0, or fades it out and then sets it GONE, over 300 ms. Any running
 * fade is cancelled first.
 */
fun View.visibilityAnimation(hide: Boolean = false) {
    animate().cancel()
    if (hide) {
        animate().alpha(0f).setDuration(300).withEndAction { visibility = View.GONE }.start()
    } else {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(300).start()
    }
}
