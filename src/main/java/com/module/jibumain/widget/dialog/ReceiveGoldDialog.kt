/*
 * A dialog fragment that shows the points a bubble awarded and offers a reward video for more. It
 * works in two states. createViewed starts in BubbleState and draws the bubble view. A gold-button
 * click in that state plays a reward video, and the reward callback asks the server for the
 * doubled reward. On success it stores the response and switches to DoubleState, which redraws the
 * view and makes the same button dismiss the dialog. On dismissal the dialog notifies
 * dismissListener, destroys the native ad and calls SoundPoolUntil.loadGoldGet.
 */
package com.module.jibumain.widget.dialog

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.inland.clibrary.net.model.response.BubbleResponse
import com.inland.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.inland.clibrary.net.okcore.ApiRequestService
import com.kno.did.FAdsNative
import com.kno.did.FAdsNativeListenerImpl
import com.kno.did.FAdsNativeSize
import com.module.jibumain.databinding.ReceiveGoldDialogBinding
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.utils.SoundPoolUntil
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import state.BubbleState
import state.DoubleState
import state.ReceiveState
import util.ToastUtil

class ReceiveGoldDialog : BaseDialogFragment<ReceiveGoldDialogBinding> () {

    /**
     * Holds the doubled-reward response. It stays null until requestBubbleReward succeeds, and
     * showDoubleResult then falls back to 0 points.
     */
    private var pointsRedTakeMoreResponse: PointsRedTakeMoreResponse? = null

    /**
     * Must be set before the view is created, because showBubbleResult dereferences
     * pointsBubble.points with !! and throws when any part of that chain is null.
     */
    var bubbleResponse: BubbleResponse? = null

    /**
     * Invoked from onDismiss every time the dialog is dismissed.
     */
    var dismissListener: DismissListener? = null

    private val apiService: ApiRequestService by lazy { ApiRequestService.INSTANCES }

    /**
     * Decides what the close and gold buttons do. It is null until createViewed calls updateState.
     */
    private var actionState: ReceiveState? = null

    private val playVideoDelegate: PlayFadsVideoDelegate by lazy { PlayFadsVideoDelegate.INSTANCES }

    // 进度条弹窗
    private val progressDialog: SimpleProgressDialog by lazy {
        requireContext().getShowSimpleDialogProgress() }

    val nativeAd: FAdsNative by lazy { FAdsNative() }

    /**
     * 状态更改
     */
    private fun updateState(state: ReceiveState?) {
        // The state is stored before redrawing so later clicks act on it. A null state or any
        // other state leaves the views untouched, since the when has no else branch.
        actionState = state
        when(state) {
            BubbleState -> {
                // 显示领取金币界面
                showBubbleResult()
            }
            DoubleState -> {
                showDoubleResult()
            }
        }

    }

    /**
     * 激励视频
     */
    private suspend fun showRewardVideo() {
        // The progress dialog stays up until the video closes or fails, or the request ends.
        progressDialog.show()
        // The progress dialog is dismissed on every video outcome: close, show failure, timeout,
        // and reward whether the request succeeds or fails.
        playVideoDelegate.playRewardVideo(activity, onAdRewarded = { ecpm, adn, reqid ->

            lifecycleScope.launchWhenCreated {
                // The request block runs only while the fragment is at least CREATED and is
                // cancelled when the fragment is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // The point bet is the ecpm from the video callback, truncated to Int;
                    // doubleCashId ties the request to the bubble being doubled.
                    apiService.bubbleConnector.requestBubbleReward(doubleCashId = bubbleResponse?.pointsBubble?.doubleCashId, isReal = false, pointBet = ecpm.toInt(), success = {
                        pointsRedTakeMoreResponse = it
                        // 显示双倍领取金币结果
                        updateState(DoubleState)
                        progressDialog.dismiss()
                        TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, mapOf("state" to "翻倍成功"))
                    }, fail = {
                        TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, mapOf("state" to "翻倍失败"))
                        progressDialog.dismiss()
                    })
                }

            }

        }, onRewardedVideoAdClosed = { _, _, _, _, _->
            progressDialog.dismiss()
        }, overTimesListener = { progressDialog.dismiss() },
            onRewardedVideoAdShowFailed = { progressDialog.dismiss() })
    }

    /**
     * Leaving from the bubble view is reported as giving up the doubling. Leaving from the doubled
     * view just dismisses.
     */
    private fun onCloseClick(view: View) {
        /**
         * 埋点
         * 弹出领取气泡页面，
         * 观察到放弃翻倍的次数
         */
        if (actionState == BubbleState) {
            TractEventObject.tractEventMap(EventType.GOLD_RESULT.name, mapOf("click" to "放弃翻倍"))
        }
        dismiss()
    }

    private fun showDoubleResult() {
        binding.animationView.visibility =  View.GONE
        binding.btnGetGold.text = "开心收下"
        // With no response the text becomes "+0". A response holding 50 points gives "+50".
        val points = pointsRedTakeMoreResponse?.doublePointsModel?.points ?: 0
        val doublePoints = "+$points"
        val spannableString = SpannableStringBuilder(doublePoints)
        val absoluteSizeSpan = AbsoluteSizeSpan(30, true)
        // The span covers index 0 to 1, so only the leading "+" is drawn at 30dp. In "+50" the
        // digits keep the view's own size.
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvNum.text = spannableString
    }

    private fun showBubbleResult() {
        val points = "+${bubbleResponse?.pointsBubble?.points}"
        val spannableString = SpannableStringBuilder(points)
        val absoluteSizeSpan = AbsoluteSizeSpan(30, true)
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvNum.text = spannableString
        binding.animationView.setImageAssetsFolder("guide/bubble/images")
        binding.animationView.setAnimation("guide/bubble/data.json")
        // The offer is three times the bubble's points, so 20 points reads as 60 gold.
        binding.btnGetGold.text = "看视频再得${bubbleResponse?.pointsBubble?.points!! * 3}金币"
        binding.tvTotalGold.text = "我的金币：${bubbleResponse?.previewModel?.totalPoints} ≈ ${bubbleResponse?.previewModel?.exchange}元"
    }

    private fun loadNativeAd() {
        // The native ad renders into fadsLayout. On close or failure the ad is destroyed and the
        // container hidden, so no empty space is left.
        nativeAd.show(requireActivity(), "0201B608FDD8D163A95363E71574791B",
            FAdsNativeSize.NATIVE_375x255,
            binding.fadsLayout,
            object : FAdsNativeListenerImpl() {
                override fun onAdClose() {
                    nativeAd.onDestroy()
                    binding.fadsLayout.visibility = android.view.View.GONE
                }

                override fun onAdFailed(errMsg: String) {
                    nativeAd.onDestroy()
                    binding.fadsLayout.visibility = android.view.View.GONE
                }

                override fun onAdClicked() {
                }

                override fun onAdLoad() {
                }

                override fun onAdReady() {
                }

            }, null)
    }

    /**
     * Inflates the binding from the inflater alone, without the parent.
     */
    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ReceiveGoldDialogBinding = ReceiveGoldDialogBinding.inflate(inflater)

    override fun createViewed() {
        // 关闭界面
        binding.imgClose.setOnClickListener {
            onCloseClick(it) }

        // The first state draws the bubble view, so bubbleResponse must already be set here.
        updateState(BubbleState)

        // 领取或开心收下事件
        var lastClickTime = 0L
        // lastClickTime is captured by this listener and updated only on accepted clicks. With
        // clicks at 1000, 2200 and 2600 ms after one accepted at 1000, the click at 2200 shows the
        // toast because the gap is 1200. The click at 2600 passes because the gap is 1600.
        binding.btnGetGold.setOnClickListener {
            // 获取当前时间
            val currentTimeMillis = System.currentTimeMillis()
            // 两次点击间隔大于1.5秒才处理，否则提示
            if (currentTimeMillis - lastClickTime > 1500) {
                // 记录当前上报时间
                lastClickTime = currentTimeMillis
                //点击后直接执行上报
                when(actionState) {
                    BubbleState -> {
                        TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, mapOf("click" to "去翻倍"))
                        // showRewardVideo suspends, so it runs in a lifecycle-bound coroutine.
                        lifecycleScope.launchWhenCreated {
                            // 观看视频
                            showRewardVideo()
                        }
                    }
                    DoubleState -> {
                        TractEventObject.tractEventMap(EventType.GOLD_RESULT.value, mapOf("click" to "开心收下"))
                        dismiss()
                    }
                }
            }else{
                ToastUtil.show(it.context, "请勿频繁操作")
            }
        }
        loadNativeAd()
        TractEventObject.tractEventMap(EventType.GOLD_RESULT.name, mapOf("show" to "展示"))
    }

    /**
     * The listener is notified before the native ad is destroyed and before loadGoldGet is called
     * with the fragment's context.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
        // A loaded native ad that never closed is released with the dialog.
        nativeAd.onDestroy()
        SoundPoolUntil.loadGoldGet(requireContext())
    }

    /**
     * Lets the owner react after the dialog closes, whichever button closed it.
     */
    interface DismissListener {

        fun onDismissed()

    }

}
