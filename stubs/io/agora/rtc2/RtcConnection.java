// Stand-in for the RTC vendor SDK's connection key (io.agora.rtc2.RtcConnection): a channel and
// the local uid used in it.
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection() {}

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }

    @Override
    public String toString() {
        return "RtcConnection{channelId=" + channelId + ", localUid=" + localUid + "}";
    }
}
