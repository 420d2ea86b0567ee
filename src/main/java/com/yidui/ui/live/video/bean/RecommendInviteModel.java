package com.yidui.ui.live.video.bean;

import com.yidui.ui.me.bean.V2Member;
import java.io.Serializable;

/** A recommended invite into a video room: the room, who invites, and the tracking ids. */
public class RecommendInviteModel implements Serializable {
    public VideoRoom video_room;
    public V2Member live;
    public VideoRoomExt ext;
    public String recom_id;

    public VideoRoom getVideo_room() { return video_room; }
}
