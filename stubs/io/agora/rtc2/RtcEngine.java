// Stand-in for the RTC vendor SDK's engine (io.agora.rtc2.RtcEngine). No media flows: the engine
// keeps the state the app sets (joined channel, uid, role, mute and enable flags, mixing,
// relay, streaming, canvases) and calls the event handler back, on its own thread as the SDK
// does, for the calls that the SDK would answer with an event.
package io.agora.rtc2;

import android.content.Context;
import android.view.TextureView;
import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtc2.video.WatermarkOptions;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RtcEngine {

    private static final String SDK_VERSION = "4.2.6-standin";
    private static RtcEngineEx instance;

    /**
     * Throws an unchecked IllegalArgumentException and declares no checked exception, whereas the
     * SDK's create is declared to throw Exception.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngineEx(handler);
        } else {
            instance.handler = handler;
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.executor.shutdown();
            instance = null;
        }
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    // ---- state -------------------------------------------------------------------------------

    volatile IRtcEngineEventHandler handler;
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Random random = new Random();

    String channelId;
    int localUid;
    long joinedAt;
    int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    int channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
    int audioProfile;
    int audioScenario;
    int audioEffectPreset;
    String parameters;
    String logFile;
    int logFilter;
    boolean audioEnabled = true;
    boolean videoEnabled;
    boolean localAudioEnabled = true;
    boolean localVideoEnabled = true;
    boolean localVideoMuted;
    boolean recordingMuted;
    boolean allRemoteAudioMuted;
    boolean allRemoteVideoMuted;
    final Map<Integer, Boolean> remoteAudioMuted = new HashMap<>();
    boolean speakerphone;
    boolean inEarMonitoring;
    int inEarMonitoringVolume = 100;
    int recordingSignalVolume = 100;
    int volumeIndicationInterval;
    boolean frontCamera = true;
    VideoCanvas localCanvas;
    final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    VideoEncoderConfiguration encoderConfiguration;
    CameraCapturerConfiguration cameraConfiguration;
    final List<String> watermarks = new ArrayList<>();
    String mixingFile;
    int mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
    int mixingPosition;
    int mixingVolume = 100;
    int mixingPublishVolume = 100;
    int mixingTrack;
    final Map<String, LiveTranscoding> rtmpStreams = new HashMap<>();
    ChannelMediaRelayConfiguration relayConfiguration;
    int nextStreamId = 1;
    final AudioEffects effects = new AudioEffects();

    RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    void emit(IRtcEngineEventHandler target, Event event) {
        if (target == null || executor.isShutdown()) return;
        executor.execute(() -> event.on(target));
    }

    void emit(Event event) {
        emit(handler, event);
    }

    interface Event {
        void on(IRtcEngineEventHandler h);
    }

    /**
     * Fills only totalDuration, in whole seconds since joining, and users, which counts just the
     * local user; the SDK fills every field and counts everyone in the channel. Leaving 90.5 s
     * after joining gives totalDuration 90 and users 1.
     */
    private IRtcEngineEventHandler.RtcStats stats() {
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = joinedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        stats.users = channelId == null ? 0 : 1;
        return stats;
    }

    int assignUid(int uid) {
        return uid != 0 ? uid : 1 + random.nextInt(Integer.MAX_VALUE - 1);
    }

    // ---- channel -----------------------------------------------------------------------------

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // Token and optionalInfo are ignored; a join while already in a channel returns
        // ERR_REFUSED (-5) where the SDK returns -17, and onJoinChannelSuccess always reports 0 ms
        // elapsed.
        if (channelName == null || channelName.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (channelId != null) return Constants.ERR_REFUSED;
        channelId = channelName;
        localUid = assignUid(optionalUid);
        joinedAt = System.currentTimeMillis();
        final String ch = channelId;
        final int uid = localUid;
        emit(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0));
        emit(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        emit(h -> h.onJoinChannelSuccess(ch, uid, 0));
        return Constants.ERR_OK;
    }

    public int joinChannel(String token, String channelName, int optionalUid, ChannelMediaOptions options) {
        // Only clientRoleType and channelProfile are applied; the SDK also applies the publish,
        // subscribe, latency and token fields when they are non-null.
        if (options != null && options.clientRoleType != null) {
            clientRole = options.clientRoleType;
        }
        if (options != null && options.channelProfile != null) {
            channelProfile = options.channelProfile;
        }
        return joinChannel(token, channelName, null, optionalUid);
    }

    public int leaveChannel() {
        if (channelId == null) return Constants.ERR_OK;
        final IRtcEngineEventHandler.RtcStats stats = stats();
        channelId = null;
        localUid = 0;
        joinedAt = 0;
        emit(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        emit(h -> h.onLeaveChannel(stats));
        return Constants.ERR_OK;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return Constants.ERR_OK;
    }

    public int setClientRole(int role) {
        return setClientRole(role, null);
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        final int old = clientRole;
        clientRole = role;
        if (channelId != null && old != role) {
            final ClientRoleOptions opts = options != null ? options : new ClientRoleOptions();
            emit(h -> h.onClientRoleChanged(old, role, opts));
        }
        return Constants.ERR_OK;
    }

    /**
     * Stores the string but applies none of it, unlike the SDK.
     */
    public int setParameters(String parameters) {
        this.parameters = parameters;
        return Constants.ERR_OK;
    }

    public int setLogFile(String filePath) {
        logFile = filePath;
        return Constants.ERR_OK;
    }

    public int setLogFilter(int filter) {
        logFilter = filter;
        return Constants.ERR_OK;
    }

    /**
     * Ignores reliable and ordered and never refuses; the SDK allows each user at most five data
     * streams.
     */
    public int createDataStream(boolean reliable, boolean ordered) {
        return nextStreamId++;
    }

    /**
     * Nothing is sent, so no remote onStreamMessage follows and the size goes unchecked; the SDK
     * caps a message at 1 KB.
     */
    public int sendStreamMessage(int streamId, byte[] message) {
        if (channelId == null) return Constants.ERR_NOT_READY;
        if (streamId <= 0 || streamId >= nextStreamId || message == null) return Constants.ERR_INVALID_ARGUMENT;
        return Constants.ERR_OK;
    }

    // ---- audio -------------------------------------------------------------------------------

    public int enableAudio() { audioEnabled = true; return Constants.ERR_OK; }
    public int disableAudio() { audioEnabled = false; return Constants.ERR_OK; }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        emit(h -> h.onLocalAudioStateChanged(enabled ? 1 : 0, 0));
        return Constants.ERR_OK;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return Constants.ERR_OK;
    }

    public int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return Constants.ERR_OK;
    }

    public int muteRecordingSignal(boolean muted) { recordingMuted = muted; return Constants.ERR_OK; }
    public int adjustRecordingSignalVolume(int volume) { recordingSignalVolume = volume; return Constants.ERR_OK; }
    public int muteAllRemoteAudioStreams(boolean muted) { allRemoteAudioMuted = muted; return Constants.ERR_OK; }
    public int muteRemoteAudioStream(int uid, boolean muted) { remoteAudioMuted.put(uid, muted); return Constants.ERR_OK; }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        emit(h -> h.onAudioRouteChanged(enabled ? Constants.AUDIO_ROUTE_SPEAKERPHONE : Constants.AUDIO_ROUTE_EARPIECE));
        return Constants.ERR_OK;
    }

    public boolean isSpeakerphoneEnabled() { return speakerphone; }
    public int enableInEarMonitoring(boolean enabled) { inEarMonitoring = enabled; return Constants.ERR_OK; }
    public int setInEarMonitoringVolume(int volume) { inEarMonitoringVolume = volume; return Constants.ERR_OK; }

    /**
     * Only the interval is kept; onAudioVolumeIndication is never emitted, whereas the SDK reports
     * volumes at each positive interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return Constants.ERR_OK;
    }

    /**
     * Nothing is read or played: any path starting with http counts as readable, loopback and
     * cycle are ignored, and the position stays at startPos, so mixing never ends by itself as it
     * does in the SDK.
     */
    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (filePath == null || filePath.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        mixingFile = filePath;
        boolean readable = filePath.startsWith("http") || new File(filePath).canRead();
        if (readable) {
            mixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
            mixingPosition = Math.max(startPos, 0);
            emit(h -> h.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_OK));
        } else {
            mixingState = Constants.AUDIO_MIXING_STATE_FAILED;
            emit(h -> h.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_FAILED, Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN));
        }
        return Constants.ERR_OK;
    }

    public int pauseAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) return Constants.ERR_FAILED;
        mixingState = Constants.AUDIO_MIXING_STATE_PAUSED;
        emit(h -> h.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PAUSED, Constants.AUDIO_MIXING_REASON_OK));
        return Constants.ERR_OK;
    }

    public int resumeAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PAUSED) return Constants.ERR_FAILED;
        mixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
        emit(h -> h.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_OK));
        return Constants.ERR_OK;
    }

    public int stopAudioMixing() {
        if (mixingState == Constants.AUDIO_MIXING_STATE_STOPPED) return Constants.ERR_OK;
        mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
        mixingFile = null;
        mixingPosition = 0;
        emit(h -> h.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_OK));
        return Constants.ERR_OK;
    }

    public int getAudioMixingCurrentPosition() {
        return mixingState == Constants.AUDIO_MIXING_STATE_STOPPED ? Constants.ERR_FAILED : mixingPosition;
    }

    /** No media is decoded, so a file's length is unknown: 0, as the SDK gives before loading. */
    public int getAudioMixingDuration() { return 0; }

    /**
     * Gives one track whenever a file is set, even one that failed to open; the SDK counts the
     * tracks in the file.
     */
    public int getAudioTrackCount() { return mixingFile == null ? 0 : 1; }

    public int selectAudioTrack(int audioIndex) {
        if (audioIndex < 0 || audioIndex >= getAudioTrackCount()) return Constants.ERR_INVALID_ARGUMENT;
        mixingTrack = audioIndex;
        return Constants.ERR_OK;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return Constants.ERR_OK;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        mixingPublishVolume = volume;
        return Constants.ERR_OK;
    }

    public int getAudioMixingPlayoutVolume() { return mixingVolume; }

    public IAudioEffectManager getAudioEffectManager() { return effects; }

    final class AudioEffects implements IAudioEffectManager {
        final Map<Integer, Double> volumes = new HashMap<>();

        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            if (filePath == null || filePath.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
            volumes.put(soundId, gain);
            // Nothing plays: a loopCount of 0 or more is reported finished at once, and -1, which
            // the SDK loops until stopEffect, never finishes.
            if (loopCount >= 0) {
                emit(h -> h.onAudioEffectFinished(soundId));
            }
            return Constants.ERR_OK;
        }

        @Override
        public int setVolumeOfEffect(int soundId, double volume) {
            volumes.put(soundId, volume);
            return Constants.ERR_OK;
        }

        @Override
        public int stopEffect(int soundId) {
            volumes.remove(soundId);
            return Constants.ERR_OK;
        }
    }

    // ---- video -------------------------------------------------------------------------------

    public int enableVideo() { videoEnabled = true; return Constants.ERR_OK; }
    public int disableVideo() { videoEnabled = false; return Constants.ERR_OK; }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        emit(h -> h.onLocalVideoStateChanged(enabled ? 1 : 0, 0));
        return Constants.ERR_OK;
    }

    public int muteLocalVideoStream(boolean muted) { localVideoMuted = muted; return Constants.ERR_OK; }
    public int muteAllRemoteVideoStreams(boolean muted) { allRemoteVideoMuted = muted; return Constants.ERR_OK; }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return Constants.ERR_OK;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return Constants.ERR_INVALID_ARGUMENT;
        if (canvas.view == null) remoteCanvases.remove(canvas.uid); else remoteCanvases.put(canvas.uid, canvas);
        return Constants.ERR_OK;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return Constants.ERR_OK;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        cameraConfiguration = config;
        if (config != null) frontCamera = config.cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT;
        return Constants.ERR_OK;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return Constants.ERR_OK;
    }

    public int addVideoWatermark(String watermarkUrl, WatermarkOptions options) {
        if (watermarkUrl == null || watermarkUrl.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        watermarks.add(watermarkUrl);
        return Constants.ERR_OK;
    }

    public int clearVideoWatermarks() {
        watermarks.clear();
        return Constants.ERR_OK;
    }

    // ---- streaming and relay -----------------------------------------------------------------

    public int startRtmpStreamWithTranscoding(String url, LiveTranscoding transcoding) {
        // No server is contacted, so every accepted call reaches RUNNING; the SDK can report a
        // failure state instead.
        if (url == null || url.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (channelId == null) return Constants.ERR_NOT_READY;
        rtmpStreams.put(url, transcoding);
        emit(h -> h.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_CONNECTING, 0));
        emit(h -> h.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_RUNNING, 0));
        return Constants.ERR_OK;
    }

    public int updateRtmpTranscoding(LiveTranscoding transcoding) {
        if (rtmpStreams.isEmpty()) return Constants.ERR_NOT_READY;
        for (String url : rtmpStreams.keySet()) rtmpStreams.put(url, transcoding);
        emit(IRtcEngineEventHandler::onTranscodingUpdated);
        return Constants.ERR_OK;
    }

    public int stopRtmpStream(String url) {
        if (rtmpStreams.remove(url) == null) return Constants.ERR_INVALID_ARGUMENT;
        emit(h -> h.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_IDLE, 0));
        return Constants.ERR_OK;
    }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (config == null) return Constants.ERR_INVALID_ARGUMENT;
        if (channelId == null) return Constants.ERR_NOT_READY;
        relayConfiguration = config;
        emit(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_CONNECTING, 0));
        emit(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_RUNNING, 0));
        return Constants.ERR_OK;
    }

    public int stopChannelMediaRelay() {
        if (relayConfiguration == null) return Constants.ERR_FAILED;
        relayConfiguration = null;
        emit(h -> h.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_IDLE, 0));
        return Constants.ERR_OK;
    }

    // ---- read-back for callers that inspect the engine ---------------------------------------

    public String getCurrentChannel() { return channelId; }
    public int getLocalUid() { return localUid; }
    public int getClientRole() { return clientRole; }

    // ---- preview, local audio, playback, dual stream, recording, external frames --------------

    boolean previewing;
    boolean localAudioMuted;
    int playbackSignalVolume = 100;
    boolean dualStreamEnabled;
    String audioRecordingFile;
    int externalFramesPushed;

    public int startPreview() { previewing = true; return Constants.ERR_OK; }
    public int stopPreview() { previewing = false; return Constants.ERR_OK; }
    public int muteLocalAudioStream(boolean muted) { localAudioMuted = muted; return Constants.ERR_OK; }
    public int adjustPlaybackSignalVolume(int volume) { playbackSignalVolume = volume; return Constants.ERR_OK; }
    public int enableDualStreamMode(boolean enabled) { dualStreamEnabled = enabled; return Constants.ERR_OK; }

    public int startAudioRecording(String filePath) {
        if (filePath == null || filePath.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        audioRecordingFile = filePath;
        return Constants.ERR_OK;
    }

    public boolean pushExternalVideoFrame(io.agora.rtc2.video.AgoraVideoFrame frame) {
        if (frame == null || channelId == null) return false;
        externalFramesPushed++;
        return true;
    }
}
