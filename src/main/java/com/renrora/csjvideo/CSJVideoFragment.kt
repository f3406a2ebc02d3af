/*
 * Turns taps on the video tab into reward and withdraw flows. The piggy icon plays a reward video
 * and, once it pays out, asks the view model for a bubble. The view model answers on modelEvnet
 * with a bubble for ReceiveGoldDialog or a message to toast. The two withdraw icons hand off to
 * the application's navigation, and the top bar follows the shared point totals.
 */
package com.renrora.csjvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.module.jibumain.widget.dialog.ReceiveGoldDialog
import com.renrora.csjvideo.databinding.FragmentCsjVideoBinding
import com.renrora.csjvideo.viewmodel.CSJVideoFragmentViewModel
import com.utils.library.delegate.ActivityJumpEvent
import com.utils.library.delegate.ActivityNavigationDelegate
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.delegate.UserInfoChangeDelegate
import uievent.Event
import util.ToastUtil

class CSJVideoFragment : Fragment() {

    private lateinit var binding: FragmentCsjVideoBinding

    private val viewModel by lazy { ViewModelProvider(this).get(CSJVideoFragmentViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCsjVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imgPiggy.setOnClickListener {
            // The ad network name and request id from the reward callback are passed to loadBubble
            // after a first argument of 0.
            PlayFadsVideoDelegate.INSTANCES.playRewardVideo(activity, onAdRewarded = { _, adn, reqId ->
                viewModel.loadBubble(0, adn, reqId)
            })
        }
        viewModel.modelEvnet.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Bubble -> ReceiveGoldDialog().apply {
                    bubbleResponse = event.response
                    // Closing the reward dialog refreshes the shared point preview, which the
                    // observer below writes into the top bar.
                    dismissListener = object : ReceiveGoldDialog.DismissListener {
                        override fun onDismissed() = UserInfoChangeDelegate.getGoldsPreview()
                    }
                }.show(childFragmentManager, "ReceiveGoldDialog")
                is Event.Message -> ToastUtil.show(context, event.msg)
            }
        }
        // The application must implement ActivityNavigationDelegate, or this cast throws when the
        // view is created.
        val navigation = requireActivity().application as ActivityNavigationDelegate
        binding.topContainer.ivBtnGoldWithdraw.setOnClickListener {
            // The two withdraw buttons differ only in the number given to JumpMineFragmentEvent: 1
            // here, 2 for the red one.
            navigation.navigationOtherActivitys(activity, ActivityJumpEvent.JumpMineFragmentEvent(1), null)
        }
        binding.topContainer.ivBtnRedWithdraw.setOnClickListener {
            navigation.navigationOtherActivitys(activity, ActivityJumpEvent.JumpMineFragmentEvent(2), null)
        }
        UserInfoChangeDelegate.goldsPreview.observe(viewLifecycleOwner) {
            binding.topContainer.tvGoldMoney.text = it.totalPoints.toString()
            binding.topContainer.tvRedMoney.text = it.redEnvelopes.toString()
        }
    }
}
