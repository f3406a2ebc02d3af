/*
 * A NestedScrollView that adds nothing of its own; its two-argument constructor lets layouts
 * inflate it.
 */
package com.renrora.mine.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ControlMoveNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
