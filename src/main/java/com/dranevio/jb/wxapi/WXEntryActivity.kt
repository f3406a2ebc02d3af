/*
 * Hands each incoming intent to the WeChat API, which calls back onReq or onResp, then closes the
 * activity. onResp logs in only for an authorisation response with ERR_OK. Anything else, such as
 * a cancelled or denied request or a non-auth response, shows a fixed failure toast.
 */
package com.dranevio.jb.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.inland.clibrary.bi.core.cache.cacheWxId
import com.inland.clibrary.net.okcore.ApiRequestService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.LiveBus
import util.ToastUtil

/**
 * Receives WeChat's answer to the login request: a granted code logs in, and WX_LOGIN tells the
 * splash screen.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    /**
     * A reused instance must still process later responses, so new intents take the same path as
     * the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        WXAPIFactory.createWXAPI(this, cacheWxId, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The granted code goes to wxLogin. On success, true is posted on the WX_LOGIN
            // channel; on failure, the returned message is shown as a toast.
            ApiRequestService.INSTANCES.userConnector.wxLogin(resp.code,
                { LiveBus.get().with("WX_LOGIN", Boolean::class.java).value = true },
                { ToastUtil.show(applicationContext, it) })
        } else {
            ToastUtil.show(applicationContext, "微信授权失败")
        }
    }
}
