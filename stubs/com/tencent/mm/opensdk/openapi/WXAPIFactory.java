// Stand-in for the WeChat SDK's factory (com.tencent.mm.opensdk). There is no WeChat app on this
// host: the handle registers, reports the app as not installed, and refuses every request.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered = appId;

            @Override public boolean registerApp(String id) { registered = id; return id != null; }
            @Override public void unregisterApp() { registered = null; }
            @Override public boolean isWXAppInstalled() { return false; }
            @Override public boolean sendReq(SendMessageToWX.Req req) { return false; }
        };
    }
}
