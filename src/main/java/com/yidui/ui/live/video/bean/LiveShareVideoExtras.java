package com.yidui.ui.live.video.bean;

import java.io.Serializable;

/**
 * How a shared live room was reached: the share source, who shared it and from which anchor.
 */
public class LiveShareVideoExtras implements Serializable {
    public String from;
    public String share_member;
    public String anchor_member;
    public String join_room_source;

    public void setJoin_room_source(String join_room_source) {
        this.join_room_source = join_room_source;
    }

    public String getJoin_room_source() {
        return join_room_source;
    }
}
