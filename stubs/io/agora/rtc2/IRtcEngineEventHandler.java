// Stand-in for the RTC vendor SDK's event handler (io.agora.rtc2): the callbacks the app
// overrides, each empty by default, and the stats types they carry. The stand-in engine in
// RtcEngine.java calls them back for the calls the app makes.
package io.agora.rtc2;

import android.graphics.Rect;

public abstract class IRtcEngineEventHandler {

    /**
     * Holds only seven of the SDK's RtcStats fields; the SDK's class also carries bitrates,
     * per-media byte counts, memory use and more.
     */
    public static class RtcStats {
        public int totalDuration;
        public int txBytes;
        public int rxBytes;
        public int users;
        public double cpuAppUsage;
        public double cpuTotalUsage;
        public int lastmileDelay;
    }

    public static class LocalVideoStats {
        public int uid;
        public int sentBitrate;
        public int sentFrameRate;
        public int encodedFrameWidth;
        public int encodedFrameHeight;
    }

    public static class LocalAudioStats {
        public int numChannels;
        public int sentSampleRate;
        public int sentBitrate;
        public int txPacketLossRate;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int width;
        public int height;
        public int receivedBitrate;
        public int decoderOutputFrameRate;
        public int packetLossRate;
        public int frozenRate;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int quality;
        public int networkTransportDelay;
        public int jitterBufferDelay;
        public int audioLossRate;
        public int receivedBitrate;
        public int frozenRate;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public static class LastmileProbeOneWayResult {
        public int packetLossRate;
        public int jitter;
        public int availableBandwidth;
    }

    public static class LastmileProbeResult {
        public short state;
        public int rtt;
        public LastmileProbeOneWayResult uplinkReport = new LastmileProbeOneWayResult();
        public LastmileProbeOneWayResult downlinkReport = new LastmileProbeOneWayResult();
    }

    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onUserMuteAudio(int uid, boolean muted) {}
    public void onUserMuteVideo(int uid, boolean muted) {}
    public void onUserEnableVideo(int uid, boolean enabled) {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onLocalVideoStateChanged(int state, int error) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
    public void onFirstRemoteAudioFrame(int uid, int elapsed) {}
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {}
    public void onVideoSizeChanged(int uid, int width, int height, int rotation) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onLastmileQuality(int quality) {}
    public void onLastmileProbeResult(LastmileProbeResult result) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionInterrupted() {}
    public void onConnectionLost() {}
    public void onRequestToken() {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onStreamMessage(int uid, int streamId, byte[] data) {}
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onAudioRouteChanged(int routing) {}
    public void onAudioMixingStateChanged(int state, int reason) {}
    public void onAudioMixingFinished() {}
    public void onAudioEffectFinished(int soundId) {}
    public void onRtcStats(RtcStats stats) {}
    public void onLocalVideoStats(LocalVideoStats stats) {}
    public void onLocalAudioStats(LocalAudioStats stats) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
    public void onTranscodingUpdated() {}
    public void onChannelMediaRelayStateChanged(int state, int code) {}
    public void onCameraReady() {}
    public void onCameraFocusAreaChanged(Rect rect) {}
    public void onCameraExposureAreaChanged(Rect rect) {}
    public void onLocalUserRegistered(int uid, String userAccount) {}
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {}
}
