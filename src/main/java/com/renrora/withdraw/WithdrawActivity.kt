/*
 * Shows withdrawal tiers in a grid and lets the user pick one and request a withdrawal. The
 * request is checked against the coin balance from the points preview, then against the tier's
 * required ad-watch count, before it reaches the view model. The fields `taskItems`,
 * `selectedItem` and `pointsPreview` hold the state shared by the adapter callbacks, the click
 * handlers and the UI event observer. `updateRewardUi` can only fill the progress views once both
 * a tier and a preview are present, so whichever of the two events arrives last completes the
 * display.
 */
package com.renrora.withdraw

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.renrora.withdraw.adapter.WithdrawAdapter
import com.renrora.withdraw.databinding.FragmentWithDrawBinding
import com.renrora.withdraw.entity.WithdrawItemEntity
import com.renrora.withdraw.viewmodel.WithdrawFragmentViewModel
import com.inland.clibrary.net.model.response.PointsPrivewResponse
import com.utils.library.bi.TractEventObject
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.toastContent
import com.utils.library.widget.dialogPop.ReceiveRedPacketDialog
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import ad.AdWatchCounter
import event.WithdrawUiEvent
import ext.observeEvent
import kotlin.math.abs

class WithdrawActivity : AbstractBaseActivity<FragmentWithDrawBinding, WithdrawFragmentViewModel>() {
    private var selectedItem: WithdrawItemEntity? = null
    private var pointsPreview: PointsPrivewResponse? = null
    /**
     * The adapter is given this same list instance, so the event handler refills it in place and
     * then notifies the adapter instead of creating a new adapter.
     */
    private val taskItems = ArrayList<WithdrawItemEntity>()
    /**
     * The dialog is created lazily on first use in `submitWithdraw`. It is dismissed by either
     * withdraw result event.
     */
    private val progressDialog: SimpleCircleProgressDialog by lazy {
        getShowSimpleCircleDialogProgress()
    }

    private fun onGetMoreClick(view: View) {
        TractEventObject.tractEventMap(
            "get_fast",
            mapOf(
                "click" to "点击",
            )
        )
        ReceiveRedPacketDialog().show(
            supportFragmentManager,
            "WITH_DRAW_GET_MORE"
        )
    }

    private fun onWithdrawClick(view: View) {
        TractEventObject.tractEventMap(
            "red_cash",
            mapOf(
                "click" to "点击",
            )
        )
        val item = selectedItem
        if (item == null) {
            toastContent("选择需要提现的金额")
            return
        }
        val response = pointsPreview
        if (response == null) {
            toastContent("账户余额不足")
            return
        }
        val redEnvelopes = response.redEnvelopes
        // Tier points are compared by absolute value, so a negative cost works too: with a balance
        // of 300 and points of -500, 300 < 500 shows the toast and stops.
        if (redEnvelopes < abs(item.points)) {
            toastContent("金币不足,满${abs(item.points)}即可提现")
            return
        }
        // Enough coins, but the selected tier still requires more rewarded videos
        if (AdWatchCounter.getWatchCount() < (selectedItem?.watchAdNum ?: 0)) {
            // Playing the video does not submit anything. Its reward callback only raises the
            // shared watch counter, so the user must tap again once the count reaches the tier's
            // `watchAdNum`.
            PlayFadsVideoDelegate.INSTANCES.playRewardVideo(this, onAdRewarded = { _: Double, _: String, _: String ->
                AdWatchCounter.addWatch()
            })
            return
        }
        submitWithdraw()
    }

    private fun submitWithdraw() {
        progressDialog.show()
        // With no selection the request is sent with task id 0. In practice `onWithdrawClick`
        // returns early when `selectedItem` is null.
        mViewmodel.withdraw(selectedItem?.taskId ?: 0)
    }

    private fun updateRewardUi(item: WithdrawItemEntity?) {
        // The limit text is set even without a preview, while the progress views wait until
        // `pointsPreview` is known.
        if (item == null) return

        binding.withDrawLimit.setText(item.taskExplain.toString())

        val preview = pointsPreview ?: return
        val totalPoints = preview.redEnvelopes

        // Two progress modes: coins until the balance covers the tier, then ad watches. For
        // example, balance 300 and points 500 gives 0.6 and the text "300/500"; balance 600 with 2
        // of 3 videos gives 2/3 and "2/3".
        if (preview.redEnvelopes < abs(item.points)) {
            binding.withDrawTip.setText("拥有${Math.abs(item.points)}个金币即可提现")
            binding.linePercent.setPercent(1f * totalPoints / abs(item.points))
            binding.percent.setText("${totalPoints}/${Math.abs(item.points)}")
        } else {
            binding.withDrawTip.setText("观看：${item.watchAdNum}个视频即可提现")
            binding.linePercent.setPercent(1f * AdWatchCounter.getWatchCount() / item.watchAdNum)
            binding.percent.setText("${AdWatchCounter.getWatchCount()}/${item.watchAdNum}")
        }
    }

    override fun onCreated(bundle: Bundle?) {
        // The grid has three columns and vertical scrolling is turned off, so the list lays out
        // all its items without scrolling on its own.
        binding.withDrawList.setLayoutManager(object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })

        // The first callback records the tapped tier as the selection and refreshes the tip and
        // progress views. The second callback ignores its arguments.
        binding.withDrawList.adapter = WithdrawAdapter(taskItems, {lastClick, position ->
            selectedItem = lastClick
            binding.withDrawLimit.text = lastClick.taskExplain
            updateRewardUi(selectedItem)
            TractEventObject.tractEventMap(
                "menkan_edu",
                mapOf(
                    "click" to "点击",
                    "number" to lastClick.remainCount,
                    "state" to lastClick.taskName,
                )
            )
        },{lastClick, position -> })

        binding.lookVideo.setOnClickListener { view -> onGetMoreClick(view) }
        binding.withDraw.setOnClickListener { view -> onWithdrawClick(view) }
        // The task list and the points preview are reloaded each time the activity reaches the
        // RESUMED state, so they refresh on every return to this screen.
        lifecycleScope.launchWhenResumed {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
                mViewmodel.loadTaskList()

                mViewmodel.loadPointsPreview()
            }
        }

        mViewmodel.uiViewEvent.observeEvent(this) {event ->

            when(event){
                is WithdrawUiEvent.Loading -> {}
                is WithdrawUiEvent.TaskList -> {
                    // An empty list returns early, which keeps the earlier items and selection
                    // unchanged.
                    if (event.data.taskList.isNotEmpty()){
                        taskItems.clear()
                        taskItems.addAll(event.data.taskList)
                    } else return@observeEvent


                    // The first tier with remaining uses is preselected and marked state 1. If
                    // none remain, nothing is selected.
                    val firstAvailable = taskItems.firstOrNull { it.remainCount > 0 }
                    firstAvailable?.state = 1
                    selectedItem = firstAvailable;
                    firstAvailable?.let {
                        updateRewardUi(firstAvailable)
                    }

                    binding.withDrawList.adapter?.notifyDataSetChanged()
                }
                is WithdrawUiEvent.PointsPreview-> {
                    event.data.let { resp ->
                        pointsPreview = resp
                        // The balance label and `updateRewardUi` both read `redEnvelopes`, so the
                        // label and the progress bar agree.
                        binding.totalMoney.setText("我的金币：${resp.redEnvelopes}")
                        binding.totalCash.setText("${resp.totalCash}元")

                        updateRewardUi(selectedItem)
                    }
                }
                WithdrawUiEvent.Idle -> {}
                is WithdrawUiEvent.WithdrawFailed -> {
                    progressDialog.dismiss()
                    toastContent("提现失败！！")
                }
                is WithdrawUiEvent.WithdrawSucceeded -> {
                    progressDialog.dismiss()
                    // Ad watches equal to the selected tier's requirement are consumed before the
                    // reload, which resets the selection to the first available tier.
                    AdWatchCounter.consumeWatchCount(selectedItem?.watchAdNum ?: 0)
                    mViewmodel.loadTaskList()
                    mViewmodel.loadPointsPreview()
                    toastContent("提现成功！！")
                }
            }
        }
    }

    override fun setBindinglayout(): FragmentWithDrawBinding {
        // Inflated from the activity's layout inflater. The base class uses it as `binding`.
        return FragmentWithDrawBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<WithdrawFragmentViewModel> {
        // The base class uses this class to create `mViewmodel`.
        return WithdrawFragmentViewModel::class.java
    }

}
