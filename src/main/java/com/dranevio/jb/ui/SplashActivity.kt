/*
 * Runs the launch screen. After a store-state check it either shows the privacy check or routes
 * the user to a WeChat login panel or straight into the login-and-ads flow, and then opens the
 * next activity. Control passes from onCreate to the RxInit callback, then through
 * routeToLoginOrAds, startLoopAdsFlow, onNormalVariantChecked and showSplashAds to navigateNext,
 * which finishes this activity. The storeChecked flag is set only by a successful store check and
 * decides what agreeTermsPolicy does when the base class reports agreement. A true value on the
 * "WX_LOGIN" LiveBus channel resumes the same flow after a WeChat login.
 */
package com.dranevio.jb.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.AdsManager
import app.AppContextHolder
import com.dranevio.jb.MainApplication
import com.dranevio.jb.R
import com.dranevio.jb.databinding.ActivitySplashBinding
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.inland.clibrary.bi.NetEventType
import com.inland.clibrary.bi.core.InlandCoreSdk
import com.inland.clibrary.bi.core.cache.cacheWxId
import com.inland.clibrary.bi.core.cache.cacheWxOpenId
import com.inland.clibrary.bi.core.cache.isNormalVariant
import com.inland.clibrary.net.okcore.ApiRequestService
import com.kno.did.FAdsRewardedVideo
import com.kno.did.FAdsSplash
import com.kno.did.FAdsSplashListenerExtend
import com.pu.una.RxCallback
import com.pu.una.RxInit
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.application.CBApplication
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.delegate.PlayFadsVideoDelegate
import com.utils.library.delegate.UserInfoChangeDelegate
import com.utils.library.ui.CBSplashActivity
import com.utils.library.ui.CbWebViewActivity
import com.utils.library.utils.CheckEnvScene
import com.utils.library.utils.PolicyUtil
import com.utils.library.utils.checkEnv
import com.utils.library.utils.ktxKillAppDialog
import com.utils.library.utils.repeatPlay
import com.utils.library.utils.visibilityAnimation
import v7.ChannelHelper
import common.LiveBus
import util.LogUtil
import common.SpCache
import common.StartupHelper
import common.StringUtil
import util.ToastUtil

@SuppressLint("SetTextI18n")
class SplashActivity : CBSplashActivity() {
    /**
     * Inflated lazily on first access, so setContentView and every later view lookup share one
     * view tree.
     */
    private val binding by lazy {
        ActivitySplashBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Stays false until the RxInit check succeeds. agreeTermsPolicy reads it to choose between
     * leaving the splash and only running deferred initialisation.
     */
    private var storeChecked = false
    /**
     * If the store check has not succeeded, agreeing skips login and ads and goes straight to the
     * next screen. After a successful check the login flow is already running, so only the
     * deferred application config is initialised, and only when the application defers it behind
     * the privacy dialog.
     */
    override fun agreeTermsPolicy() {
        if (!storeChecked) {
            navigateNext()
        } else if (CBApplication.instance().delayInitByPrivacyDialog()) {
            CBApplication.instance().delayInitConfig()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shown event and the login-info init run before the task-root check, so they also run
        // for an instance that finishes at once.
        TractEventObject.tractEventMap(EventType.LOAD_UI_SHOW.value, mapOf("ui" to "show"))
        UserInfoChangeDelegate.tryInitLoginInfo()
        // When this is not the root of its task, for example when the launcher reopens an app
        // whose task already exists, this instance closes without inflating views or starting the
        // check. The existing screens stay in front.
        if (!isTaskRoot) {
            finish()
            return
        }
        setContentView(binding.root)

        initInlandSdk()

        RxInit.with(this)
            .check(object : RxCallback {
                // A failed check leaves storeChecked false, so a later agreement in the privacy
                // check leads straight to navigateNext.
                override fun failed(message: String?, reason: String?) {
                    TractEventObject.tractEventMap(EventType.CHECK_STORE_STATE.value, mapOf("state" to "down"))
                    showPrivacyCheck()
                }

                // storeChecked is set before routing, so an agreement reported during the login
                // flow only triggers deferred init and does not navigate a second time.
                override fun success(res: String) {
                    storeChecked = true
                    TractEventObject.tractEventMap(EventType.CHECK_STORE_STATE.value, mapOf("state" to "up"))
                    routeToLoginOrAds()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both channel variants return the same privacy and user links from PolicyUtil. showWxLoginUi
     * picks between the variants with ChannelHelper, so both branches open the same pages.
     */
    override fun showDialogHuaweiPrivacypolicyLink(): String {
        return PolicyUtil.getPrivacy(this)
    }

    override fun showDialogHuaweiUserLink(): String {
        return PolicyUtil.getUser(this)
    }

    override fun showDialogMessage(): String {
        return getString(R.string.splash_permission_title)
    }

    override fun showDialogMessageLink(): String {

        return getString(R.string.splash_permission_text)
    }

    override fun showDialogNormalPrivacypolicyLink(): String {
        return PolicyUtil.getPrivacy(this)
    }

    override fun showDialogNormalUserLink(): String {
        return PolicyUtil.getUser(this)
    }

    override fun showWxDialogMessageLink(): String {
        return getString(R.string.splash_wx_permission_text)
    }

    /**
     * Both branches end the splash and call finish, so back navigation does not return here. The
     * normal variant hides the progress animation and opens MainActivity. Any other variant opens
     * PlanbMainActivity with the privacy, rights and user links.
     */
    private fun navigateNext() {
        if (isNormalVariant()) {
            binding.layoutProgress.isGone = true
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            PlanbMainActivity.start(
                this,
                PolicyUtil.getPrivacy(this),
                PolicyUtil.getRight(this),
                PolicyUtil.getUser(this)
            )
            finish()
        }
    }

    /**
     * Requests the gold preview, then loads cash inside repeatOnLifecycle(CREATED). That block
     * starts once the lifecycle is at least CREATED and is cancelled when the activity is
     * destroyed.
     */
    private fun refreshGoldsPreview() {
        UserInfoChangeDelegate.getGoldsPreview()
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                ApiRequestService.INSTANCES.cashConnector.loadCash()
            }
        }
    }

    /**
     * A non-empty cached open id counts as an existing WeChat login, which lets routeToLoginOrAds
     * skip the login panel.
     */
    private fun hasWxOpenId(): Boolean {
        return StringUtil.isNotEmpty(cacheWxOpenId)
    }

    /**
     * Only the normal variant prepares startup and goes through the splash ad. Any other variant
     * leaves at once.
     */
    private fun onNormalVariantChecked() {
        if (isNormalVariant()) {
            StartupHelper.prepare()
            showSplashAds()
        } else {
            navigateNext()
        }
    }

    private fun initInlandSdk() {
        InlandCoreSdk.initSdk(MainApplication.getInstance(), MainApplication.getInstance().inlandConfigration)
    }

    /**
     * Ad preloading, rewarded-video init and the reward reload start before the permission check
     * and do not wait for it. The reload callback ignores its result.
     */
    private fun startLoopAdsFlow() {
        TractEventObject.tractEventMap(EventType.LOOP_ADS_SPLASH.value, mapOf("state" to "start"))
        AdsManager.preload()
        FAdsRewardedVideo.init(AppContextHolder.context())
        PlayFadsVideoDelegate.INSTANCES.reLoadReward(this) { /* no-op */ }

        // Everything below runs only from the permission callback: first the looping progress
        // animation is shown, then the login check starts.
        checkPermission(false) {
            TractEventObject.tractEventMap(EventType.LOADING_ANIMATION_START.value, mapOf("state" to "start"))
            binding.layoutProgress.apply {
                isInvisible = false
                repeatPlay(this, "pag/splash_progress.pag", false)
            }

            // On success, the environment check must pass before the gold preview is refreshed and
            // the variant routing runs. On failure, a toast says login failed and asks the user to
            // exit and retry, and when isRenrora returns true a kill-app dialog shows the error
            // message. Nothing in this method continues the flow after a failed login.
            ApiRequestService.INSTANCES.userConnector.checkLogin(
                false,
                this,
                {
                    TractEventObject.tractEventMap(NetEventType.START_PAGE.value, mapOf("start" to "启动页"))
                    TractEventObject.tractEventMap(EventType.LOGIN_STATE.value, mapOf("sate" to "success"))

                    checkEnv(true, scene = CheckEnvScene.LOGIN) {
                        TractEventObject.tractEventMap("update_user_preview", mapOf("sate" to "done"))
                        refreshGoldsPreview()
                        onNormalVariantChecked()
                    }
                },
                { errorMessage ->
                    TractEventObject.tractEventMap(NetEventType.START_PAGE.value, mapOf("start" to "启动页"))
                    TractEventObject.tractEventMap(EventType.LOGIN_STATE.value, mapOf("sate" to "fail"))
                    ToastUtil.show(this, "登录失败，请退出重试")
                    if (isRenrora()) {
                        ktxKillAppDialog(errorMessage)
                    }
                })
        }
    }

    /**
     * Shows the login panel in place of the progress animation and subscribes to the "WX_LOGIN"
     * channel. The observer is bound to this activity's lifecycle, so it stops receiving once the
     * activity is destroyed.
     */
    private fun showWxLoginUi() {
        TractEventObject.tractEventMap(EventType.SHOW_LOGIN_UI.value, mapOf("ui" to "show"))
        binding.layoutWxLogin.visibilityAnimation()
        binding.layoutProgress.isInvisible = true
        // apply sets the lateinit activity before observe registers the observer, so onChanged
        // cannot read it uninitialised.
        LiveBus.get().with("WX_LOGIN", Boolean::class.java)
            .observe(this, WxLoginObserver().apply { activity = this@SplashActivity })

        binding.btnWxLogin.setOnClickListener { view ->
            TractEventObject.tractEventMap(EventType.LOGIN_WEIXIN_CLICK.value, mapOf("click" to "click"))

            // Both branches send the same WeChat auth request, with scope snsapi_userinfo and a
            // fixed state string. If the agreement box is not ticked, the privacy dialog must be
            // accepted first; accepting also ticks the box, so the next tap sends the request
            // directly. If WeChat is not installed, a toast says so and no request is sent.
            if (binding.agreeCheckBox.isChecked) {
                WXAPIFactory.createWXAPI(this, cacheWxId, true)?.also { api ->
                    api.registerApp(cacheWxId)
                    if (!api.isWXAppInstalled) {
                        ToastUtil.show(this, "没有安装微信")
                    } else {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "inland_weather_wx_state"
                        api.sendReq(req)
                    }
                }
            } else {
                showWxPrivacyDialog {
                    binding.agreeCheckBox.isChecked = true
                    WXAPIFactory.createWXAPI(this, cacheWxId, true)?.also { api ->
                        api.registerApp(cacheWxId)
                        if (!api.isWXAppInstalled) {
                            ToastUtil.show(this@SplashActivity, "没有安装微信")
                        } else {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "inland_weather_wx_state"
                            api.sendReq(req)
                        }
                    }
                }
            }
        }

        // Both links open in the in-app web view, using the channel-specific link from
        // ChannelHelper. The titles shown are the user agreement and the privacy policy.
        binding.userAgreement.setOnClickListener { view ->
            TractEventObject.tractEventMap(EventType.USER_AGREEMENT_CLICK.value, mapOf("click" to "click"))
            CbWebViewActivity.start(
                this,
                if (ChannelHelper.isHuawei(this)) showDialogHuaweiUserLink() else showDialogNormalUserLink(),
                "用户协议"
            )
        }

        binding.privacyPolicy.setOnClickListener { view ->
            TractEventObject.tractEventMap(EventType.PRIVACY_POLICY_CLICK.value, mapOf("click" to "click"))
            CbWebViewActivity.start(
                this,
                if (ChannelHelper.isHuawei(this)) showDialogHuaweiPrivacypolicyLink() else showDialogNormalPrivacypolicyLink(),
                "隐私协议"
            )
        }
    }

    private fun showPrivacyCheck() {
        checkPrivacy()
    }

    /**
     * With deferred init and no stored SP_PRIVACY_AGREE, the privacy check is shown. The routing
     * below then runs in either case.
     */
    private fun routeToLoginOrAds() {
        if (CBApplication.instance().delayInitByPrivacyDialog() && !SpCache.Instance.getBoolean("SP_PRIVACY_AGREE")) {
            checkPrivacy()
        }

        if (hasWxOpenId()) {
            startLoopAdsFlow()
        } else {
            showWxLoginUi()
        }
    }

    /**
     * The "second_Come_in" flag makes the first launch skip the ad: the flag is stored as true and
     * navigation happens at once. On every later launch the splash ad is shown in splashContainer.
     */
    private fun showSplashAds() {
        if (SpCache.Instance.getBoolean("second_Come_in").not()) {
            SpCache.Instance.putBoolean("second_Come_in", true)
            navigateNext()
        } else {
            TractEventObject.tractEventMap(EventType.WAIT_SPLASH_ADS.value, mapOf("state" to "wait"))
            //展示开屏广告
            FAdsSplash().show(this, "YOUR_SPLASH_AD_ID", binding.splashContainer,
                object : FAdsSplashListenerExtend {
                    // Both closing and failure end in navigateNext, so the splash moves on
                    // whichever way the ad ends. Showing the ad only hides the progress animation.
                    override fun onSplashAdClosed() {
                        navigateNext()
                    }

                    override fun onSplashAdFailed(error: String) {
                        TractEventObject.tractEventMap(EventType.WAIT_SPLASH_ADS.value, mapOf("state" to "fail"))
                        LogUtil.d("splash_error=$error")
                        navigateNext()
                    }

                    override fun onSplashAdShowed() {
                        TractEventObject.tractEventMap(EventType.WAIT_SPLASH_ADS.value, mapOf("state" to "show"))
                        binding.layoutProgress.isGone = true
                    }
                })
        }
    }

    /**
     * Reacts like WxLoginObserver but receives the activity through its constructor instead of a
     * lateinit property.
     */
    private class WxLoginObserverWithActivity(private val activity: SplashActivity) : Observer<Boolean> {
        override fun onChanged(loggedIn: Boolean) {
            if (loggedIn) {
                activity.binding.layoutWxLogin.visibilityAnimation(true)
                activity.startLoopAdsFlow()
            }
        }
    }

    /**
     * Acts only on true: it calls visibilityAnimation(true) on the login panel and starts the
     * login-and-ads flow. False values are ignored.
     */
    private class WxLoginObserver : Observer<Boolean> {
        lateinit var activity: SplashActivity
        override fun onChanged(loggedIn: Boolean) {
            if (loggedIn) {
                activity.binding.layoutWxLogin.visibilityAnimation(true)
                activity.startLoopAdsFlow()
            }
        }
    }
}
