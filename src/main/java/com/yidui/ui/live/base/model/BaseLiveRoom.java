package com.yidui.ui.live.base.model;

import com.mltech.core.common.bean.live.RtcServerBean;
import com.yidui.ui.me.bean.V2Member;
import java.io.Serializable;

/**
 * What every live room shares: its ids, its mode code (e.g. 110; checkMode takes it as text) and the
 * recommendation and entry data tracking reads.
 */
public class BaseLiveRoom implements Serializable {
    public String room_id;
    public String live_id;
    public Integer mode;
    public String recom_id;
    public String expId;
    public String enterRoomType;
    public String enterRoomUuid;
    public Integer enterRoomIndex;
    public String new_room_id;
    public String chat_room_id;
    public String channel_id;
    public String access_token;
    public String pull_url;
    public String rid;
    public String exp_id;
    public String status;
    public String followType;
    public String maleId;
    public String femaleId;
    /**
     * The presenter. Gson leaves it (transient): a subclass may read "member" in its own JSON shape,
     * and Gson refuses one JSON name declared twice in a class tree.
     */
    private transient V2Member member;
    public RtcServerBean rtc_server;
    public boolean unvisible;
    public boolean isToPrivate;
    public boolean isReception;
    public boolean requested;
    public boolean isPrivateLiveRoom;
    public boolean isThreeMeetingRoom;
    public int source;
    public int audio_mic_flag;

    public boolean checkMode(String value) {
        return mode != null && String.valueOf(mode).equals(value);
    }

    /** Three-person video rooms are VideoRoom; every other room answers false. */
    public boolean isThreeLiveRoom() {
        return false;
    }

    public String getRoom_id() { return room_id; }
    public String getLive_id() { return live_id; }
    public Integer getMode() { return mode; }
    public String getRecom_id() { return recom_id; }
    public String getEnterRoomType() { return enterRoomType; }
    public String getEnterRoomUuid() { return enterRoomUuid; }

    public V2Member getMember() {
        return member;
    }

    public void setMember(V2Member member) {
        this.member = member;
    }
}
