/*
 * Shows the user's point total and a list of cash tasks, plus a button that opens the withdraw
 * screen and closes the dialog.
 */
package com.module.jibumain.widget.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.inland.clibrary.net.okcore.ApiRequestService
import com.module.jibumain.adapter.WalletAdapter
import com.module.jibumain.databinding.WalletDialogBinding
import com.renrora.withdraw.WithdrawActivity
import com.utils.library.delegate.UserInfoChangeDelegate
import com.utils.library.widget.dialogPop.BaseDialogFragment

class WalletDialog : BaseDialogFragment<WalletDialogBinding>() {
    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        WalletDialogBinding.inflate(inflater, viewGroup, false)

    override fun createViewed() {
        // Observing before the refresh call lets the refreshed value reach txtGold.
        // viewLifecycleOwner stops updates once the dialog's view is gone.
        UserInfoChangeDelegate.goldsPreview.observe(viewLifecycleOwner) {
            binding.txtGold.text = it.totalPoints.toString()
        }
        UserInfoChangeDelegate.getGoldsPreview()
        val adapter = WalletAdapter(binding.recyclerviewWallet)
        // The list starts empty and fills when the cash-task request answers.
        ApiRequestService.INSTANCES.cashConnector.requestTaskCash { adapter.setItems(it) }
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnAction.setOnClickListener {
            startActivity(Intent(requireContext(), WithdrawActivity::class.java))
            dismiss()
        }
    }
}
