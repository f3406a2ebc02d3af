// Stand-in for libpag's PAGView (org.libpag), a native animation player that can't run on the JVM.
// It is a plain view that takes what to play; it draws nothing.
package org.libpag

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PAGView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var path: String? = null
    private var repeatCount = 1
    private var playing = false

    /**
     * Returns nothing here, while PAGView's setPath returns a boolean.
     */
    fun setPath(path: String) {
        this.path = path
    }

    /** 0 repeats for ever. */
    fun setRepeatCount(count: Int) {
        repeatCount = count
    }

    fun play() {
        playing = path != null
    }
}
