// Stand-in for the Douyin pay SDK (com.ss.android.dypay). No payment app is reachable, so every
// pay request answers resultCode "100" (app not installed): nothing is ever paid.
package com.ss.android.dypay.api;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class DyPay {
    public static final String RESULT_NOT_INSTALLED = "100";

    private final Activity activity;

    public DyPay(Activity activity) {
        this.activity = activity;
    }

    public void pay(Map<String, String> payInfo, IDyPayResultCallback callback) {
        Map<String, String> result = new HashMap<>();
        result.put("resultCode", RESULT_NOT_INSTALLED);
        result.put("msg", "pay app not installed");
        if (callback != null) callback.onResult(result);
    }
}
