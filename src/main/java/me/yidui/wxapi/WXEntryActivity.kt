package me.yidui.wxapi

import android.app.Activity
import android.os.Bundle
import app.login.api.AuthApi
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yidui.ui.login.NewLoginActivity
import fb.ServiceLocator
import sharing.ShareBuilder

/**
 * WeChat login. Opened by the login navigator, it asks WeChat for a login code (when WeChat is
 * installed) and closes; WeChat answers by opening it again with the code (WeChat finds it by this
 * name), which the backend's wxAuth turns into a member.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, ShareBuilder.wxAppId, true)
        if (api.handleIntent(intent, this)) return
        if (api.isWXAppInstalled) {
            api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
        }
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        val code = (resp as? SendAuth.Resp)?.code
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || code.isNullOrEmpty()) return finish()
        ServiceLocator.get(AuthApi::class.java).wxAuth(mapOf("code" to code))
            .enqueue(NewLoginActivity.LoginCallback(this, finishOnError = true))
    }
}
