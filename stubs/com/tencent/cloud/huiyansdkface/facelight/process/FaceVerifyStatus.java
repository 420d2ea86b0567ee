// Stand-in for the face-verification SDK's mode list (com.tencent.cloud.huiyansdkface).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { ACT, NUM, REFLECTION, GRADE }
}
