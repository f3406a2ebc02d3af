/*
 * Application class that sets up ads and the SDK, handles expired logins, routes the shared
 * library's navigation events and watches the app come to the foreground. Login expiry and
 * navigation start activities from the last activity or from the application context. When a start
 * comes from the application context, it uses a new task. onCreated registers this object with
 * ProcessLifecycleOwner, and that is what makes onForeground run.
 */
package com.dranevio.jb

import analytics.Analytics
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dranevio.jb.ui.BackgroundSplashActivity
import com.dranevio.jb.ui.ContairFragmentActivity
import com.dranevio.jb.ui.MainActivity
import com.dranevio.jb.ui.SplashActivity
import com.inland.clibrary.bi.core.cache.cleanLoginCache
import com.kno.did.FAds
import com.utils.library.application.CBApplication
import com.utils.library.delegate.ActivityJumpEvent
import com.utils.library.delegate.ActivityNavigationDelegate
import com.utils.library.ui.FadsWebFragment
import com.utils.library.widget.dialogPop.WithdrawalsDialog
import common.LiveBus
import delegate.ApplicationDelegate
import sdk.SdkInitializer
import v7.ChannelHelper
import util.LogUtil
import util.ToastUtil

class MainApplication : CBApplication(), ActivityNavigationDelegate, ApplicationDelegate,
    LifecycleObserver {

    // 当前的版本名称
    override fun versionName(): String {
        return "1.0.1.6"
    }

    companion object {
        /**
         * Returns the shared CBApplication, not MainApplication, so callers that need this
         * subclass must cast.
         */
        fun getInstance(): CBApplication {
            return CBApplication.instance()
        }
    }

    // 登录都过期
    override fun onLoginExpired() {
        // 清除登陆缓存
        cleanLoginCache()
        // Posts false on the WX_LOGIN LiveBus key so that its observers see the logged-out state.
        LiveBus.get().with("WX_LOGIN", Boolean::class.java).value = false

        getLastActivity()?.let {
            ToastUtil.toast(it, "当前微信已登录过期，请重新登录")
        }

        // CLEAR_TASK together with NEW_TASK empties the current task and restarts at
        // SplashActivity, so Back cannot return to screens from the old login. Nothing happens if
        // no activity is tracked.
        getLastActivity()?.let {
            val intent =
                Intent(getLastActivity(), SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            it.startActivity(intent)
        }
    }

    // 初始化FAds广告
    override fun initAds() {
        // Builder failures are caught and printed, so a bad ad setup does not stop application
        // startup.
        try {
            FAds.Builder(this).apply {
                setAds("YOUR_FADS_APP_ID", null)
                setChannel(ChannelHelper.getChannel(this@MainApplication))
                setLog(debugLog)
                setMultiProcess(false)
                setEnterActivity(SplashActivity::class.java)
            }.build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 初始化SDK
    override fun initialiseSdk() {
        super.initialiseSdk()

        SdkInitializer.init(this)
    }

    override fun debugAnble(): Boolean {
        return false
    }

    /**
     * 页面导航的实现
     */
    override fun navigationOtherActivitys(
        context: Context?,
        activityJumpEvent: ActivityJumpEvent,
        fragmentId: String?,
    ) {
        // Only these two event kinds are handled; any other ActivityJumpEvent is ignored.
        if (activityJumpEvent is ActivityJumpEvent.JumpFadsWebViewFragmentEvent) {
            // The container activity is told which fragment to host by its simple class name,
            // along with fragmentId. A null context falls back to the application.
            ContairFragmentActivity.launcher(
                context ?: this,
                FadsWebFragment::class.java.simpleName,
                fragmentId,
            )
        } else if (activityJumpEvent is ActivityJumpEvent.JumpMineFragmentEvent) {
            // A fragment activity shows the withdrawals dialog in place. Any other context sends
            // the user to MainActivity with extras naming the event and click type.
            if (context is FragmentActivity) {
                val dialog = WithdrawalsDialog()
                val manager = context.supportFragmentManager
                dialog.show(manager, WithdrawalsDialog::class.java.simpleName)
            } else {
                // When no context is given, the application starts the activity in a new task.
                val _context = context ?: this

                _context.startActivity(
                    Intent(this, MainActivity::class.java)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("CLICK_TYPE", activityJumpEvent.type)
                            putExtra("EVENT_KEY", "JUMP_WITH_DRAW_EVENT")
                        },
                )
            }
        }
    }

    override fun onCreated() {
        Analytics.setModuleVersion("1.0.1.6")

        // Because this observes the whole process rather than one activity, ON_START and ON_STOP
        // fire only when the app as a whole enters or leaves the foreground, including on first
        // launch.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        if (ChannelHelper.isBackgroundSplashEnabled()) {
            val intent = Intent(this, BackgroundSplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        LogUtil.d("应用回到前台")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
    }
}
