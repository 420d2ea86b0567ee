// Stand-in for the RTC vendor SDK's external video frame (io.agora.rtc2.video.AgoraVideoFrame).
package io.agora.rtc2.video;

public class AgoraVideoFrame {
    public static final int FORMAT_TEXTURE_2D = 10;
    public static final int FORMAT_I420 = 1;
    public static final int FORMAT_NV21 = 3;

    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public int textureID;
    public float[] transform;
    public byte[] buf;
    public int rotation;
}
