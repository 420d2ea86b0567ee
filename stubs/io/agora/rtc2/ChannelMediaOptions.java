// Stand-in for the RTC vendor SDK's per-channel media options (io.agora.rtc2.ChannelMediaOptions).
// A null field means "leave as it is", as in the SDK.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Integer clientRoleType;
    public Integer channelProfile;
    public Integer audienceLatencyLevel;
    public String token;
}
