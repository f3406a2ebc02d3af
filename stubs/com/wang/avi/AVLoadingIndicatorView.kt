// Stand-in for AVLoadingIndicatorView (com.wang.avi), a loading spinner; here a plain view.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Only the layout constructor exists here; the library also has a Context-only one.
 */
class AVLoadingIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs)
