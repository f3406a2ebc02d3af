/*
 * Plays rewarded video ads through one shared instance, gating each request with a click throttle,
 * a 10-second main-thread timeout, a loading dialog and a cached daily-cap flag before asking the
 * ad SDK to show. The SDK's callbacks cancel the timeout, record completion, ecpm, network name
 * and request id in the companion's shared fields, and forward to the caller's lambdas. For the
 * normal variant, a reward bumps a capped local counter, passes an environment check, is reported
 * to the server, and then the cached daily allowance is refreshed. A failed show triggers a fresh
 * load through reLoadReward.
 */
package com.utils.library.delegate

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.inland.clibrary.bi.core.cache.getCacheAndroidId
import com.inland.clibrary.bi.core.cache.getCacheCanPlayReward
import com.inland.clibrary.bi.core.cache.isNormalVariant
import com.inland.clibrary.bi.core.cache.saveRwardPlayNumber
import com.inland.clibrary.bi.core.cache.saveTodyCanPlayReward
import com.inland.clibrary.net.okcore.ApiRequestService
import com.kno.did.FAdsRewardedVideo
import com.kno.did.FAdsRewardedVideoListenerExtend
import com.utils.library.utils.CheckEnvScene
import com.utils.library.utils.SoundPoolUntil
import com.utils.library.utils.checkEnv
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.ktxKillAppDialog
import util.LogUtil
import common.SpCache
import util.ToastUtil

class PlayFadsVideoDelegate private constructor() {
    companion object {
        /**
         * The private constructor makes this lazily built, synchronized instance the single entry
         * point for every play.
         */
        val INSTANCES by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PlayFadsVideoDelegate() }
        /**
         * These fields are shared by all plays; the close callback reports whatever they hold when
         * the ad closes.
         */
        var isFinish = false
        var lastEcpm = 0.0
        var nextEcpm = 0.0
        var lastAdn = ""
        var lastReqId = ""
    }

    /**
     * Holds the time of the last accepted click only, so rejected clicks do not push the window
     * forward.
     */
    var lastTime = 0L

    /**
     * Runs callback only if more than 1500 ms have passed since the last accepted click; e.g.
     * accepted at 10000, a click at 11000 (diff 1000) gets a toast, a click at 11600 (diff 1600)
     * runs.
     */
    private fun checkThrottleClick(context: Context?, callback: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastTime > 1500L) {
            lastTime = now
            callback.invoke()
        } else {
            context?.let {
                ToastUtil.show(context, "请勿频繁操作")
            }
        }
    }

    /**
     * Bound to the main looper, so the timeout runnable always runs on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Calls the field, not a captured lambda, so it fires whichever timeout callback the latest
     * accepted call stored.
     */
    private val timeOutRunnable = Runnable {
        LogUtil.d("timeOutRunnable")
        timeOutCallBack.invoke()
    }
    /**
     * Replaced on every playRewardVideo call that passes the throttle, together with the timeout
     * that it arms.
     */
    var timeOutCallBack: () -> Unit = {}

    /**
     * Increments the stored play count but stops at 4: a count of 3 becomes 4, while 4 stays 4.
     */
    private fun saveRewardNumber() {
        val playNumber = SpCache.Instance.getInt("REWARD_PLAY_NUM_COUNT", 0)
        if (playNumber < 4) {
            SpCache.Instance.putInt("REWARD_PLAY_NUM_COUNT", playNumber + 1)
        }
    }

    fun playRewardVideo(
        activity: FragmentActivity?,
        overTimesListener: () -> Unit = {},
        onAdRewarded: (ecpm: Double, adn: String, reqId: String) -> Unit = { _, _, _ -> },
        onRewardedVideoAdClosed: (
            isFinish: Boolean,
            ecpm: Double,
            nextEcpm: Double,
            adn: String,
            reqId: String,
        ) -> Unit = { _, _, _, _, _ -> },
        onRewardedVideoAdShowFailed: () -> Unit = {},
        onRewardedVideoAdShowed: () -> Unit = {},
        dissatisfactionCallBack: () -> Unit = {},
        timeOutCallBack: () -> Unit = {}
    ) {
        // A null activity returns before the throttle, so no timeout is armed and lastTime is
        // untouched.
        activity ?: return
        checkThrottleClick(activity) {
            // The timeout is armed only once a click is accepted; it fires timeOutCallBack after
            // 10 seconds unless an ad callback or the daily cap cancels it.
            this.timeOutCallBack = timeOutCallBack
            // Removing first leaves at most one pending timeout even on repeated accepted clicks.
            mHandler.removeCallbacks(timeOutRunnable)
            mHandler.postDelayed(timeOutRunnable, 10_000)
            //拿到加载中动画
            val loadingDialog = activity.getShowSimpleDialogProgress()
            loadingDialog.show()
            // Only these three are reset per play; lastAdn and lastReqId keep the values from the
            // latest rewarded callback.
            isFinish = false
            lastEcpm = 0.0
            nextEcpm = 0.0
            // The cap check and show run in the activity's lifecycle scope, so they are cancelled
            // along with the activity.
            activity.lifecycleScope.launchWhenCreated {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Reads the cached allow flag that requestAllowData refreshes after each
                    // reported reward.
                    if (getCacheCanPlayReward()) {
                        FAdsRewardedVideo.show(activity, "",
                            object : FAdsRewardedVideoListenerExtend() {
                                override fun onAdLoad(ecpm: Double) {
                                    super.onAdLoad(ecpm)
                                    // The load-time ecpm is passed to the close callback as
                                    // nextEcpm.
                                    nextEcpm = ecpm
                                }

                                override fun onRewardedVideoAdShowed() {
                                    super.onRewardedVideoAdShowed()
                                    // A shown ad ends the loading phase, so the dialog is
                                    // dismissed here rather than on close.
                                    mHandler.removeCallbacks(timeOutRunnable)
                                    loadingDialog.dismiss()
                                    onRewardedVideoAdShowed.invoke()
                                    SoundPoolUntil.loadReward(activity)
                                }
                                override fun onAdRewarded(ecpm: Double, adn: String, reqId: String) {
                                    super.onAdRewarded(ecpm, adn, reqId)
                                    mHandler.removeCallbacks(timeOutRunnable)
                                    // Only the normal variant records the reward and reports it;
                                    // otherwise the kill-app dialog is shown.
                                    if (isNormalVariant()) {
                                        isFinish = true
                                        lastEcpm = ecpm
                                        lastAdn = adn
                                        lastReqId = reqId
                                        // The local count grows before the environment check, so
                                        // it counts even if that check never calls back.
                                        saveRewardNumber()
                                        activity.checkEnv(
                                            true,
                                            scene = CheckEnvScene.ACTIVITY
                                        ) {
                                            activity.lifecycleScope.launchWhenCreated {
                                                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                                    ApiRequestService.INSTANCES.rewardedConnector
                                                        .reportRewarded(
                                                            activity,
                                                            ecpm,
                                                            getCacheAndroidId(),
                                                            adn,
                                                            reqId
                                                        ) {
                                                            // The caller hears of the reward only after the
                                                            // server report's callback, not when the SDK grants
                                                            // it.
                                                            onAdRewarded.invoke(ecpm, adn, reqId)
                                                            activity.lifecycleScope.launchWhenCreated {
                                                                activity.lifecycle.repeatOnLifecycle(
                                                                    Lifecycle.State.CREATED
                                                                ) {
                                                                    ApiRequestService.INSTANCES.rewardedConnector
                                                                        .requestAllowData({
                                                                            // Stores the server's record value and allow flag,
                                                                            // which the next getCacheCanPlayReward check reads.
                                                                            saveRwardPlayNumber(it.recordValue)
                                                                            saveTodyCanPlayReward(it.allow)
                                                                        })
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    } else {
                                        activity.ktxKillAppDialog()
                                    }
                                    // Outside the variant branch, so the watch count grows on both
                                    // paths.
                                    UserInfoChangeDelegate.addLookVideoCount()
                                }

                                override fun onAdFailed(code: Int, message: String?) {
                                    super.onAdFailed(code, message)
                                    mHandler.removeCallbacks(timeOutRunnable)
                                    loadingDialog.dismiss()
                                    // Failure code 1 is treated as a skipped ad and shows the
                                    // kill-app dialog; every failure tells the caller.
                                    if (code == 1) {
                                        activity.ktxKillAppDialog("识别到您涉嫌跳过广告，请文明游戏；")
                                    }
                                    onRewardedVideoAdShowFailed.invoke()
                                }

                                override fun onRewardedVideoAdShowFailed(code: Int, message: String?) {
                                    mHandler.removeCallbacks(timeOutRunnable)
                                    loadingDialog.dismiss()
                                    // A show failure starts a fresh load so a later play has an ad
                                    // ready.
                                    reLoadReward(activity)
                                    onRewardedVideoAdShowFailed.invoke()
                                }

                                override fun onRewardedVideoAdClosed() {
                                    mHandler.removeCallbacks(timeOutRunnable)
                                    // Reports the shared state; isFinish is true only if
                                    // onAdRewarded ran for the normal variant during this play.
                                    onRewardedVideoAdClosed.invoke(
                                        isFinish,
                                        lastEcpm,
                                        nextEcpm,
                                        lastAdn,
                                        lastReqId
                                    )
                                }
                            }, "", true)
                    } else {
                        // Daily cap reached: the timeout and dialog are cleared before
                        // overTimesListener is called.
                        mHandler.removeCallbacks(timeOutRunnable)
                        loadingDialog.dismiss()
                        ToastUtil.show(activity, "今日观看次数已达上限")
                        overTimesListener.invoke()
                    }
                }
            }
        }
    }

    fun reLoadReward(
        activity: FragmentActivity,
        finish: () -> Unit = {},
        adLoad: (Double) -> Unit = {},
    ) {
        // Loads without showing; adLoad gets the load ecpm, and finish runs only if the SDK
        // reports a show failure for this listener.
        FAdsRewardedVideo.load(activity, "", object : FAdsRewardedVideoListenerExtend() {
            override fun onAdLoad(ecpm: Double) {
                super.onAdLoad(ecpm)
                adLoad.invoke(ecpm)
            }


            override fun onRewardedVideoAdShowFailed(code: Int, message: String?) {
                super.onRewardedVideoAdShowFailed(code, message)
                finish.invoke()
            }
        })
    }
}
