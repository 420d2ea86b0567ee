// Stand-in for the RTC vendor SDK's multi-channel engine (io.agora.rtc2.RtcEngineEx): extra
// connections, each with its own handler, kept beside the main channel.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;
import java.util.HashMap;
import java.util.Map;

public class RtcEngineEx extends RtcEngine {

    private final Map<String, IRtcEngineEventHandler> connections = new HashMap<>();
    private final Map<String, VideoCanvas> connectionCanvases = new HashMap<>();

    RtcEngineEx(IRtcEngineEventHandler handler) {
        super(handler);
    }

    private static String key(RtcConnection connection) {
        return connection.channelId + "#" + connection.localUid;
    }

    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler) {
        if (connection == null || connection.channelId == null || connection.channelId.isEmpty()) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        connection.localUid = assignUid(connection.localUid);
        String key = key(connection);
        if (connections.containsKey(key)) return Constants.ERR_REFUSED;
        IRtcEngineEventHandler target = eventHandler != null ? eventHandler : handler;
        connections.put(key, target);
        final String ch = connection.channelId;
        final int uid = connection.localUid;
        // Reports success with elapsed 0 once the key is new; the Agora SDK first joins through
        // its servers.
        emit(target, h -> h.onJoinChannelSuccess(ch, uid, 0));
        return Constants.ERR_OK;
    }

    public int leaveChannelEx(RtcConnection connection) {
        if (connection == null) return Constants.ERR_INVALID_ARGUMENT;
        IRtcEngineEventHandler target = connections.remove(key(connection));
        if (target == null) return Constants.ERR_OK;
        connectionCanvases.remove(key(connection));
        emit(target, h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return Constants.ERR_OK;
    }

    /**
     * Stores the canvas and draws nothing; the Agora SDK renders remote video into its view.
     */
    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        if (canvas == null || connection == null) return Constants.ERR_INVALID_ARGUMENT;
        if (!connections.containsKey(key(connection))) return Constants.ERR_NOT_READY;
        connectionCanvases.put(key(connection), canvas);
        return Constants.ERR_OK;
    }
}
