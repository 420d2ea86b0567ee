// Stand-in for the RTC vendor SDK's relay endpoint (io.agora.rtc2.video.ChannelMediaInfo).
package io.agora.rtc2.video;

public class ChannelMediaInfo {
    public String channelName;
    public String token;
    public int uid;

    public ChannelMediaInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }
}
