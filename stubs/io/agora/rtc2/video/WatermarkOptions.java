// Stand-in for the RTC vendor SDK's watermark placement (io.agora.rtc2.video.WatermarkOptions).
package io.agora.rtc2.video;

public class WatermarkOptions {
    public static class Rectangle {
        public int x;
        public int y;
        public int width;
        public int height;

        public Rectangle() {}

        public Rectangle(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public boolean visibleInPreview = true;
    public Rectangle positionInLandscapeMode = new Rectangle();
    public Rectangle positionInPortraitMode = new Rectangle();
}
