// Stand-in for the Douyin pay SDK's result callback (com.ss.android.dypay).
package com.ss.android.dypay.api;

import java.util.Map;

public interface IDyPayResultCallback {
    void onResult(Map<String, String> result);
}
