// Stand-in for the RTC vendor SDK's camera settings (io.agora.rtc2.video.CameraCapturerConfiguration).
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {
    public enum CAMERA_DIRECTION { CAMERA_REAR, CAMERA_FRONT }

    public static class CaptureFormat {
        public int width = 640;
        public int height = 480;
        public int fps = 15;
    }

    public CAMERA_DIRECTION cameraDirection = CAMERA_DIRECTION.CAMERA_FRONT;
    public CaptureFormat captureFormat = new CaptureFormat();

    public CameraCapturerConfiguration(CAMERA_DIRECTION direction) {
        this.cameraDirection = direction;
    }
}
