/*
 * Bottom sheet with a text field and a confirm button; createViewed wires the button so that a
 * filled-in field launches QQ.
 */
package com.module.jibumain.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.module.jibumain.databinding.InsertQqDialogBinding
import com.utils.library.utils.QQManager
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

class InsertQQDialog : StrongBottomSheetDialog<InsertQqDialogBinding>() {
    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): InsertQqDialogBinding {
       return InsertQqDialogBinding.inflate(inflater)
    }

    override fun createViewed() {
       binding.btnConfirm.setOnClickListener {
           // An empty field makes the tap do nothing; the typed text is only checked and is never
           // passed to openQQWithKey.
           if (binding.etInput.text.toString().isNotEmpty()) {
               context?.run {
                   QQManager.openQQWithKey(this)
               }
           }
       }
    }

}
