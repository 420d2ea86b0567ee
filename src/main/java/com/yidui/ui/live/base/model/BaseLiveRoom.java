package com.yidui.ui.live.base.model;

import com.mltech.core.common.bean.live.RtcServerBean;
import com.yidui.ui.me.bean.V2Member;
import java.io.Serializable;

/**
 * What every live room shares: its ids, its mode code as text (e.g. "110"), and the
 * recommendation and entry data tracking reads.
 */
public class BaseLiveRoom implements Serializable {
    public String room_id;
    public String live_id;
    public String mode;
    public String recom_id;
    public String exp_id;
    public String status;
    public String chat_room_id;
    public String channel_id;
    public String access_token;
    public String pull_url;
    public RtcServerBean rtc_server;
    /** The presenter (or the owner, in a PK room). */
    public V2Member member;
    public boolean unvisible;
    public String rid;
    public boolean isToPrivate;
    public String followType;
    public int source;
    public int audio_mic_flag;
    public boolean isReception;
    public boolean requested;
    public String maleId;
    public String femaleId;
    public String enterRoomType;
    public String enterRoomUuid;
    public int enterRoomIndex;

    public boolean checkMode(String value) {
        return mode != null && String.valueOf(mode).equals(value);
    }

    /** Three-person video rooms are VideoRoom; every other room answers false. */
    public boolean isThreeLiveRoom() {
        return false;
    }

    public String getRoom_id() { return room_id; }
    public String getLive_id() { return live_id; }
    public String getRecom_id() { return recom_id; }
    public String getEnterRoomType() { return enterRoomType; }
    public String getEnterRoomUuid() { return enterRoomUuid; }
}
