package com.yidui.ui.live.video.bean;

import com.yidui.model.live.LiveMember;
import java.io.Serializable;

/** A guest invited onto a seat of a video room: the member and the invite's id. */
public class VideoInvite implements Serializable {
    public LiveMember member;
    public String video_invite_id;
}
