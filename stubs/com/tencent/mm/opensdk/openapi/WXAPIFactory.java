// Stand-in for the WeChat SDK's factory (com.tencent.mm.opensdk). The handle reports WeChat as
// installed when its package (com.tencent.mm) is on the device, and accepts a request (as WeChat
// opening) only then, once registered, and with a message (share) or a scope (login); otherwise it
// refuses. A login request is answered as WeChat answers it once the user agrees: WeChat starts the
// app's <package>.wxapi.WXEntryActivity with a one-time login code, which handleIntent hands to the
// app's handler. The code logs no one in; only the app's backend turns it into a member.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.util.UUID;

public class WXAPIFactory {
    private static final String COMMAND = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String AUTH_CODE = "_wxapi_sendauth_resp_token";
    private static final String AUTH_STATE = "_wxapi_sendauth_resp_state";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered = appId;

            @Override public boolean registerApp(String id) { registered = id; return id != null; }
            @Override public void unregisterApp() { registered = null; }

            @Override public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override public boolean sendReq(BaseReq req) {
                if (registered == null || !isWXAppInstalled()) return false;
                if (req instanceof SendMessageToWX.Req) return ((SendMessageToWX.Req) req).message != null;
                if (!(req instanceof SendAuth.Req) || ((SendAuth.Req) req).scope == null) return false;
                Intent answer = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(COMMAND, SendAuth.COMMAND_SENDAUTH)
                    .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK)
                    .putExtra(TRANSACTION, req.transaction)
                    .putExtra(AUTH_CODE, "wx-" + UUID.randomUUID())
                    .putExtra(AUTH_STATE, ((SendAuth.Req) req).state);
                context.startActivity(answer);
                return true;
            }

            @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || intent.getIntExtra(COMMAND, 0) != SendAuth.COMMAND_SENDAUTH) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_AUTH_DENIED);
                resp.transaction = intent.getStringExtra(TRANSACTION);
                resp.code = intent.getStringExtra(AUTH_CODE);
                resp.state = intent.getStringExtra(AUTH_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
