/*
 * Create the two non-cancelable progress dialogs for a context without showing them; the caller
 * shows and dismisses them.
 */
package com.utils.library.utils

import android.content.Context
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.utils.library.widget.dialogPop.SimpleProgressDialog

fun Context.getShowSimpleDialogProgress(): SimpleProgressDialog = SimpleProgressDialog(this)

fun Context.getShowSimpleCircleDialogProgress(): SimpleCircleProgressDialog = SimpleCircleProgressDialog(this)
