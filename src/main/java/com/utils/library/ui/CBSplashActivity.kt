/*
 * Base splash screen that gates entry on a stored privacy-consent flag and on a runtime permission
 * request, logging each step through TractEventObject. Subclasses supply the dialog links and
 * implement agreeTermsPolicy. That callback runs either straight from checkPrivacy, when
 * SP_PRIVACY_AGREE is already true, or after the user taps the positive button of the privacy
 * dialog. checkPermission is called separately by subclasses and hands control back through its
 * onGranted lambda, whose firing rule depends on the channel string from ChannelHelper. Both
 * dialogs open the agreement or policy page in CbWebViewActivity, picking the link provider by the
 * isHuawei check.
 */
package com.utils.library.ui

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.inland.clibrary.bi.NetEventType
import com.utils.library.R
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import d7.LinkSpan
import e7.ButtonAction
import e7.ColorStyle
import e7.DialogStyle
import g7.ClickListener
import p7.PermissionCallback
import p7.PermissionRequest
import v7.ChannelHelper
import common.SpCache
import util.ToastUtil
import z6.DialogBuilder
import z6.DialogFactory

abstract class CBSplashActivity : AppCompatActivity() {
    var fromCombos = false
    var fromHome = false

    abstract fun showDialogMessage(): String
    /**
     * These four link getters are called only inside click listeners, when a link is tapped. Which
     * pair is used is decided by ChannelHelper.isHuawei at tap time, not when the dialog is built.
     */
    abstract fun showDialogNormalPrivacypolicyLink(): String
    abstract fun showDialogNormalUserLink(): String
    abstract fun showDialogHuaweiPrivacypolicyLink(): String
    abstract fun showDialogHuaweiUserLink(): String
    abstract fun showDialogMessageLink(): String
    abstract fun showWxDialogMessageLink(): String
    /**
     * Continuation into the app. It is called from checkPrivacy when consent was stored earlier,
     * and from the privacy dialog's positive button right after the flag is saved.
     */
    abstract fun agreeTermsPolicy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Lays content under a transparent status bar. Dark status bar icons are requested only from
     * API 23, where the light status bar flag exists; the transparent colour is set from API 21.
     * Both run before super.onStart.
     */
    override fun onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onStart()
    }

    /**
     * 判断是否是刷子渠道，权限申请不同
     */
    protected fun isRenrora() : Boolean {
        // Lowercasing first makes the match case-insensitive, and the substring may appear
        // anywhere. For example, a channel of "Nei_Bu_01" becomes "nei_bu_01" and matches.
        val channel = ChannelHelper.getChannel(this).lowercase()
        return channel.contains("nei_bu")
    }

    /**
     * Entry gate meant to be called by subclasses. With consent stored it continues synchronously;
     * otherwise it only shows the dialog, and progress waits for a button tap.
     */
    protected fun checkPrivacy() {
        // SP_PRIVACY_AGREE is written true only by the privacy dialog's positive button. Once the
        // user agrees, later launches skip the dialog and go straight to agreeTermsPolicy.
        val privacy = SpCache.Instance.getBoolean("SP_PRIVACY_AGREE");
        if (!privacy) {
            TractEventObject.tractEventMap("show_privacy_dialog",
                mapOf("ui" to "show"))
            showPrivacyDialog()
        } else {
            agreeTermsPolicy()
        }
    }

    /**
     * With showDialog false, no permission is requested and onGranted runs synchronously.
     * Otherwise onGranted runs later from the callback, and may never run if the required
     * permissions are refused.
     */
    protected fun checkPermission(showDialog: Boolean = true, onGranted: () -> Unit) {
        if (!showDialog) {
            onGranted.invoke()
        } else {
            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                mapOf("show" to "权限获取弹框"))
            // Storage, phone state and both location permissions are requested in one batch. The
            // callback's allGranted flag next to a granted list implies that list can hold only
            // part of the batch.
            PermissionRequest.with(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(object:PermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The renrora channel proceeds only when every requested permission is
                        // granted; other channels proceed as soon as either location permission is
                        // in the granted list, so storage and phone may still be refused.
                        if (isRenrora()) {
                            if (allGranted)
                                onGranted.invoke()
                        } else {
                            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                                || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
                                onGranted.invoke()
                        }
                        // Each permission group found in the granted list logs two separate
                        // PERMISSION_POP events, one naming the group and one with state yes. For
                        // example, granting only coarse location logs 定位权限 then yes, and nothing
                        // for storage or phone.
                        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                            || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("name" to "定位权限"))
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("state" to "yes"))
                        }
                        if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                            || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("name" to "存储权限"))
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("state" to "yes"))
                        }
                        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("name" to "电话权限"))
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("state" to "yes"))
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, allDenied: Boolean) {
                        // Renrora channels get one toast for any refusal; other channels only warn
                        // when a location permission is among those refused, since storage or
                        // phone refusal alone does not block entry there.
                        if (isRenrora()) {
                            ToastUtil.show(this@CBSplashActivity,"请同意所有权限已进入")
                        } else {
                            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                                || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
                                ToastUtil.show(this@CBSplashActivity,"请同意定位权限已进入")
                        }
                        // Mirrors the granted branch with state no for each refused group. This
                        // logging runs regardless of the channel, independent of the toasts above.
                        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                            || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("name" to "定位权限"))
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("state" to "no"))
                        }
                        if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                            || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("name" to "存储权限"))
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("state" to "no"))
                        }
                        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("name" to "电话权限"))
                            TractEventObject.tractEventMap(EventType.PERMISSION_POP.value,
                                mapOf("state" to "no"))
                        }
                    }
                })

        }
    }

    /**
     * Shown only from checkPrivacy while the stored flag is false. The dialog is not cancelable,
     * so the user has to choose one of the two buttons.
     */
    private fun showPrivacyDialog() {
        DialogBuilder.builder(getString(R.string.app_name))
            .message(DialogFactory.instance
                .withLinks(ClickListener {
                    CbWebViewActivity.start(
                        this@CBSplashActivity,
                        if (ChannelHelper.isHuawei(this@CBSplashActivity)
                        ) showDialogHuaweiUserLink() else showDialogNormalUserLink(),
                        "用户协议"
                    )
                }, ClickListener {
                    CbWebViewActivity.start(
                        this@CBSplashActivity,
                        if (ChannelHelper.isHuawei(this@CBSplashActivity)
                        ) showDialogHuaweiPrivacypolicyLink() else showDialogNormalPrivacypolicyLink(),
                        "隐私权政策"
                    )
                }))
            .cancelable(false)
            .positiveStyle(DialogStyle.FRAMEWORK_DIALOG_POSITIVE_GREEN)
            .positiveText("同意并进入")
            .negativeText("不同意")
            .headline("个人信息保护指引", R.color.wx_green_color)
            .checkbox(
                finish = true,
                checked = ChannelHelper.isPrivacyChecked(this@CBSplashActivity)
            )
            .onButton(ClickListener {
                when (it) {
                    ButtonAction.POSITIVE -> {
                        TractEventObject.tractEventMap(NetEventType.PRIVACY_PAGE.value,
                            mapOf("state" to "同意"))
                        // The flag is saved before agreeTermsPolicy runs, so it is already set if
                        // that call reads it or leaves this screen. The 展示 event is logged only on
                        // this agree path, after 同意.
                        SpCache.Instance.putBoolean("SP_PRIVACY_AGREE", true);
                        TractEventObject.tractEventMap(NetEventType.PRIVACY_PAGE.value,
                            mapOf("state" to "展示"))
                        agreeTermsPolicy()
                    }
                    ButtonAction.NEGATIVE -> {
                        TractEventObject.tractEventMap(NetEventType.PRIVACY_PAGE.value,
                            mapOf("state" to "取消"))
                        // Refusal closes the splash activity and leaves the flag false, so the
                        // dialog appears again on the next checkPrivacy.
                        finish()
                    }
                }
            })
            .build()
            .show(supportFragmentManager, "Dynamic")
    }

    /**
     * Unlike the privacy dialog, this one neither reads nor writes SP_PRIVACY_AGREE. yes runs only
     * from the positive button; the negative button only logs an event and neither finishes the
     * activity nor calls yes.
     */
    protected fun showWxPrivacyDialog(yes: () -> Unit) {
        TractEventObject.tractEventMap(EventType.SHOW_WX_PRIVACY_DIALOG.value,
            mapOf("ui" to "show"))
        DialogBuilder.builder(getString(R.string.app_name))
            .message(DialogFactory.instance
                .addLinks(showWxDialogMessageLink(),LinkSpan(16, 22, ClickListener {
                    TractEventObject.tractEventMap(EventType.USER_AGREEMENT_CLICK.value,
                        mapOf("click" to "click"))
                    CbWebViewActivity.start(
                        this@CBSplashActivity,
                        if (ChannelHelper.isHuawei(this@CBSplashActivity)
                        ) showDialogHuaweiUserLink() else showDialogNormalUserLink(),
                        "用户协议"
                    )
                }),LinkSpan(23, 29, ClickListener {
                    TractEventObject.tractEventMap(EventType.PRIVACY_POLICY_CLICK.value,
                        mapOf("click" to "click"))
                    CbWebViewActivity.start(
                        this@CBSplashActivity,
                        if (ChannelHelper.isHuawei(this@CBSplashActivity)
                        ) showDialogHuaweiPrivacypolicyLink() else showDialogNormalPrivacypolicyLink(),
                        "隐私权政策"
                    )
                }))
                .addText("我已阅读并同意用户服务协议和隐私政策", ColorStyle.GREEN))
            .cancelable(false)
            .positiveStyle(DialogStyle.FRAMEWORK_DIALOG_POSITIVE_GREEN)
            .positiveText("同意并继续")
            .negativeText("手动勾选")
            .headline("温馨提示", R.color.wx_green_color)
            .checkbox(finish = true, checked = true)
            .onButton(ClickListener {
                when (it) {
                    ButtonAction.POSITIVE -> {
                        TractEventObject.tractEventMap(EventType.LOGIN_WEIXIN_PRIVACY.value,
                            mapOf("state" to "同意"))
                        yes.invoke()
                    }
                    ButtonAction.NEGATIVE -> {
                        TractEventObject.tractEventMap(EventType.LOGIN_WEIXIN_PRIVACY.value,
                            mapOf("state" to "取消"))
                    }
                }
            })
            .build()
            .show(supportFragmentManager, "Dynamic")
    }
}
