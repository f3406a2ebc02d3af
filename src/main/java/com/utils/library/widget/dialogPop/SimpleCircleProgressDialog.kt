/*
 * Dialog that shows only a spinning ProgressBar; it cannot be cancelled by back or by tapping
 * outside.
 */
package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

class SimpleCircleProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
