// Stand-in for the Honor push SDK (com.hihonor.push). This host has no Honor push service, so
// the device reports no support and token requests fail with the SDK's "not supported" code.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    public static final int ERROR_NOT_SUPPORTED = 8002008;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() { return INSTANCE; }

    public boolean checkSupportHonorPush(Context context) { return false; }

    public void init(Context context, boolean autoInitEnabled) {}

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(ERROR_NOT_SUPPORTED, "honor push is not supported on this device");
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        callback.onFailure(ERROR_NOT_SUPPORTED, "honor push is not supported on this device");
    }
}
