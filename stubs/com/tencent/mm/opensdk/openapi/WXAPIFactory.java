// Stand-in for the WeChat SDK's factory (com.tencent.mm.opensdk). The handle reports WeChat as
// installed when its package (com.tencent.mm) is on the device, and accepts a request (as WeChat
// opening) only then, once registered, and with a message; otherwise it refuses.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;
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

            @Override public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override public boolean sendReq(SendMessageToWX.Req req) {
                return registered != null && isWXAppInstalled() && req != null && req.message != null;
            }
        };
    }
}
