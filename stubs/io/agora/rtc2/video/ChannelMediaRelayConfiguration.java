// Stand-in for the RTC vendor SDK's relay settings (io.agora.rtc2.video.ChannelMediaRelayConfiguration).
package io.agora.rtc2.video;

import java.util.HashMap;
import java.util.Map;

public class ChannelMediaRelayConfiguration {
    private ChannelMediaInfo srcInfo;
    private final Map<String, ChannelMediaInfo> destInfos = new HashMap<>();

    public void setSrcChannelInfo(ChannelMediaInfo srcInfo) { this.srcInfo = srcInfo; }
    public void setDestChannelInfo(String channelName, ChannelMediaInfo destInfo) { destInfos.put(channelName, destInfo); }
    public void removeDestChannelInfo(String channelName) { destInfos.remove(channelName); }
    public ChannelMediaInfo getSrcChannelMediaInfo() { return srcInfo; }
    public Map<String, ChannelMediaInfo> getDestChannelMediaInfos() { return destInfos; }
}
