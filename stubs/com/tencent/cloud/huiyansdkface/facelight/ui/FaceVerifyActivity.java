// Stand-in for the face-verification SDK's capture screen (com.tencent.cloud.huiyansdkface).
// No camera or verification service is reached: the screen finishes at once and the SDK
// reports "not verified" to the caller (see WbCloudFaceVerifySdk).
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;
import android.os.Bundle;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

public class FaceVerifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
        WbCloudFaceVerifySdk.getInstance().finishNotVerified();
    }
}
