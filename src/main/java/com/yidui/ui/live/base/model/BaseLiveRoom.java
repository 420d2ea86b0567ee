package com.yidui.ui.live.base.model;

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
    public Integer getMode() { return mode; }
    public String getRecom_id() { return recom_id; }
    public String getEnterRoomType() { return enterRoomType; }
    public String getEnterRoomUuid() { return enterRoomUuid; }
}
