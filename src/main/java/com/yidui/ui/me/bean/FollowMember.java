package com.yidui.ui.me.bean;

import java.io.Serializable;

/** A member in the follow / say-hi list, with the last message and unread count. */
public class FollowMember implements Serializable {
    public V2Member member;
    public String conversation_id;
    public String last_msg;
    public String time;
    public int unread_count;
    public int icon_flag;
    public int show_style;
    public String show_special_msg_header;
    public RelationshipStatus.Relation relation;
    public transient boolean is_checked;

    public int getIcon_flag() { return icon_flag; }
    public int getShow_style() { return show_style; }
}
