/*
 * Clickable text span that passes the clicked view to its listener; start and end are only stored.
 */
package d7

import android.text.style.ClickableSpan
import android.view.View
import g7.ClickListener

class LinkSpan(val start: Int, val end: Int, private val listener: ClickListener<View>) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }
}
