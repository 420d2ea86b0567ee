package com.yidui.ui.live.love_video.bean;

import java.io.Serializable;

/** A 1v1 call shown in the float window: who, which call, and which way it goes. */
public class LoveCallFloatBean implements Serializable {
    private String userId;
    private String nickname;
    private String uniqueId;
    private String scene;
    private boolean cameraIsOpen;
    private boolean sendCall;
    private boolean audioCall;

    public LoveCallFloatBean(String userId, String nickname, String uniqueId, String scene,
                             boolean cameraIsOpen, boolean sendCall, boolean audioCall) {
        this.userId = userId;
        this.nickname = nickname;
        this.uniqueId = uniqueId;
        this.scene = scene;
        this.cameraIsOpen = cameraIsOpen;
        this.sendCall = sendCall;
        this.audioCall = audioCall;
    }

    public String getUserId() { return userId; }
    public String getNickname() { return nickname; }
    public String getUniqueId() { return uniqueId; }
    public String getScene() { return scene; }
    public boolean getCameraIsOpen() { return cameraIsOpen; }
    /** True when this member is calling, false when being called. */
    public boolean isSendCall() { return sendCall; }
    public boolean isAudioCall() { return audioCall; }
}
