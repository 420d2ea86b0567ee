// Stand-in for the face-verification SDK's guide screen (com.tencent.cloud.huiyansdkface):
// it closes at once, as the stand-in never verifies.
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;
import android.os.Bundle;

public class FaceGuideActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
