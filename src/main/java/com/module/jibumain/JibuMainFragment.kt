/*
 * Inflates the header and wires two taps: the QQ row opens InsertQQDialog and the gold button
 * opens WalletDialog. Both dialogs use childFragmentManager, so they belong to this fragment
 * rather than the activity. binding is assigned in onCreateView and must exist before
 * onViewCreated reads it.
 */
package com.module.jibumain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.module.jibumain.databinding.MainHeaderBinding
import com.module.jibumain.widget.dialog.InsertQQDialog
import com.module.jibumain.widget.dialog.WalletDialog

/** The step home: its header joins the QQ group and opens the wallet. */
class JibuMainFragment : Fragment() {

    private lateinit var binding: MainHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutQq.setOnClickListener { InsertQQDialog().show(childFragmentManager, "InsertQQDialog") }
        binding.btnGold.setOnClickListener { WalletDialog().show(childFragmentManager, "WalletDialog") }
    }
}
