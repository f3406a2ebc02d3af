/*
 * A plain AppCompatTextView subclass that adds nothing of its own.
 */
package com.utils.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextImageView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
