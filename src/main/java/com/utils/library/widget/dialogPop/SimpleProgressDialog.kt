/*
 * Dialog whose content is its binding's layout and which cannot be cancelled. binding is public so
 * callers can change its views.
 */
package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.utils.library.databinding.SimpleProgressDialogBinding

class SimpleProgressDialog(context: Context) : Dialog(context) {
    val binding = SimpleProgressDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
    }
}
