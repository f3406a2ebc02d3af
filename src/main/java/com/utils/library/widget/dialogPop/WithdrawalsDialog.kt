/*
 * Tip dialog: tapping its content opens WithdrawActivity and closes the dialog, while the close
 * icon only closes it.
 */
package com.utils.library.widget.dialogPop

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renrora.withdraw.WithdrawActivity
import com.utils.library.databinding.DialogWithdrawalsTipBinding

class WithdrawalsDialog : BaseDialogFragment<DialogWithdrawalsTipBinding>() {
    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        DialogWithdrawalsTipBinding.inflate(inflater, viewGroup, false)

    override fun createViewed() {
        binding.layoutContent.setOnClickListener {
            // The activity is started before dismiss, while the fragment is still attached,
            // because requireContext throws once it is detached.
            startActivity(Intent(requireContext(), WithdrawActivity::class.java))
            dismiss()
        }
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
