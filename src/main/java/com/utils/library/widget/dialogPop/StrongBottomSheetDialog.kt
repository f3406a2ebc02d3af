/*
 * Dialog fragment whose window sits at the bottom of the screen, full width and as tall as its
 * content.
 */
package com.utils.library.widget.dialogPop

import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class StrongBottomSheetDialog<VB : ViewBinding> : BaseDialogFragment<VB>() {

    /**
     * Runs in onStart because the dialog and its window exist by then; before that, dialog is
     * null.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
