/*
 * Red-packet dialog that switches between state panels inside one binding. It opens on the
 * get-red-packet panel and changes to the success or failure panel after a reward attempt.
 * doubleClick plays a rewarded video. On reward, it passes the ad's ecpm, network and request id,
 * with the view model, to tabkeBubbleRewardOnLifecycle inside the dialog's lifecycle scope.
 * Setting isTakeRedPacket to true fills the success panel from the two count states, so those
 * states must be set first.
 */
package com.utils.library.widget.dialogPop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.utils.library.databinding.ReceiveDialogBinding
import com.utils.library.vm.ReceiveRedPacketViewModel
import kotlinx.coroutines.launch

class ReceiveRedPacketDialog : BaseDialogFragment<ReceiveDialogBinding>() {
    val currentGoldsCount: MutableState<Int> = mutableStateOf(0)
    val currentRedPacketCount: MutableState<Int> = mutableStateOf(0)
    /**
     * Setting it to false only stores the value and leaves the visible panel unchanged.
     */
    var isTakeRedPacket = false
        set(value) {
            field = value
            if (value) showTaken()
        }
    /**
     * Lazy, so the view model is taken from the fragment's store on first use, not when the dialog
     * is constructed.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ReceiveRedPacketViewModel::class.java) }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        ReceiveDialogBinding.inflate(inflater, viewGroup, false)

    override fun createViewed() {
        showState(binding.stateGetRedPacket.root)
        binding.stateGetRedPacket.tvMoney.text = "红包"
        binding.stateGetRedPacket.btnGet.text = "看视频领红包"
        // The get button and continue button both run a DoubleClickAction, and both close buttons
        // run a ResultDismissAction.
        binding.stateGetRedPacket.btnGet.setOnClickListener { DoubleClickAction(this).invoke() }
        binding.stateSuccess.continueVideo.text = "继续领红包"
        binding.stateSuccess.continueVideo.setOnClickListener { DoubleClickAction(this).invoke() }
        binding.stateGetRedPacket.ivClose.setOnClickListener { ResultDismissAction(this).invoke() }
        binding.stateSuccess.close.setOnClickListener { ResultDismissAction(this).invoke() }
        binding.stateFail.btnGet.text = "知道了"
        binding.stateFail.btnGet.setOnClickListener { closeDialogActionforPlayedResult() }
    }

    fun doubleClick() {
        PlayVideoDelegateInit().playRewardVideo(activity, onAdRewarded = { ecpm, adn, reqId ->
            lifecycleScope.launch {
                tabkeBubbleRewardOnLifecycle(this@ReceiveRedPacketDialog, this@ReceiveRedPacketDialog,
                    viewModel, null, ecpm.toInt(), adn, reqId)
            }
        })
    }

    fun closeDialogActionforPlayedResult() = dismiss()

    fun showTakeFail(message: String) {
        binding.stateFail.tvMoney.text = message
        showState(binding.stateFail.root)
    }

    private fun showTaken() {
        binding.stateSuccess.tipTitle.text = "恭喜获得红包币"
        // The texts read the count states when the panel switches; later changes to those states
        // do not update them.
        binding.stateSuccess.bigNum.text = "+${currentRedPacketCount.value}"
        binding.stateSuccess.receiveTip.text = "金币 +${currentGoldsCount.value}"
        showState(binding.stateSuccess.root)
    }

    private fun showState(state: View) {
        // After each call exactly one of the five panels is visible. A view that is not in the
        // list hides all five.
        listOf(binding.stateLoading.root, binding.stateStart.root, binding.stateSuccess.root,
            binding.stateFail.root, binding.stateGetRedPacket.root).forEach { it.isVisible = it === state }
    }
}
