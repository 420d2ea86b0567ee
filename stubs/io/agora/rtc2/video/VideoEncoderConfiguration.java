// Stand-in for the RTC vendor SDK's encoder settings (io.agora.rtc2.video.VideoEncoderConfiguration).
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public VideoDimensions dimensions = new VideoDimensions(640, 360);
    public int frameRate = 15;
    public int bitrate = 0;
    public int minBitrate = -1;
    public int orientationMode = 0;
    public int mirrorMode = 0;

    public VideoEncoderConfiguration() {}

    /**
     * Frame rate and orientation are ints here; the Agora SDK's constructor takes enums.
     */
    public VideoEncoderConfiguration(int width, int height, int frameRate, int bitrate, int orientationMode) {
        this.dimensions = new VideoDimensions(width, height);
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
