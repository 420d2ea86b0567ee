// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface). No verification
// service is reached: login checks the input data and succeeds, and a started verification opens
// the stand-in FaceVerifyActivity, which closes and reports "not verified" to the listener.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static final String INPUT_DATA = "inputData";

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData inputData;
    private WbCloudFaceVerifyResultListener resultListener;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable(INPUT_DATA);
        // Only the presence of the input and its licence is checked; every other field, even a
        // null faceId or sign, is accepted.
        if (context == null || !(input instanceof InputData) || ((InputData) input).keyLicence == null) {
            listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41000", "传入参数有误", "input data is missing"));
            return;
        }
        inputData = (InputData) input;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        resultListener = listener;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Called by the stand-in FaceVerifyActivity: the face was not verified. */
    public void finishNotVerified() {
        WbCloudFaceVerifyResultListener listener = resultListener;
        // The listener is cleared before reporting, so each started verification reports at most
        // once and a repeated call does nothing.
        resultListener = null;
        if (listener == null) return;
        // orderNo is the agreementNo of the last accepted input, or null once release has run.
        String orderNo = inputData == null ? null : inputData.agreementNo;
        // The result is always unverified with code 41013, whereas the SDK's result depends on the
        // actual face check.
        listener.onFinish(new WbFaceVerifyResult(false, orderNo,
                new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41013", "未完成验证", "face verification is not available")));
    }

    public void release() {
        inputData = null;
        resultListener = null;
    }
}
