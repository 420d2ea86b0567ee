package com.yidui.model.live;

import com.yidui.ui.me.bean.LiveStatus;
import java.io.Serializable;

/**
 * A member as a live room lists one: ids, display fields, seat and mic state.
 */
public class LiveMember implements Serializable {
    public String member_id;
    public String m_id;
    public String nickname;
    public String avatar_url;
    public int sex;
    public int age;
    public String location;
    public int seat = -1;
    public boolean mic_open;
    public boolean video_open;
    public String role;
    public LiveStatus live_status;
    public int online;
    public com.mltech.data.account.bean.ClientLocation current_location;

    public String getMember_id() { return member_id; }

    /** The online state as tracking reports it. */
    public String getOnlineState() { return online == 1 ? "在线" : "离线"; }

    /** This member as a full member bean. */
    public com.yidui.ui.me.bean.V2Member toV2Member() {
        com.yidui.ui.me.bean.V2Member v2 = new com.yidui.ui.me.bean.V2Member();
        v2.id = member_id;
        v2.member_id = member_id;
        v2.m_id = m_id;
        v2.nickname = nickname;
        v2.avatar_url = avatar_url;
        v2.sex = sex;
        v2.age = age;
        v2.location = location;
        return v2;
    }

    /** This member as gift panels and member lists take it. */
    public com.yidui.ui.me.bean.Member convertToMember() {
        com.yidui.ui.me.bean.Member member = new com.yidui.ui.me.bean.Member();
        member.member_id = member_id;
        member.nickname = nickname;
        member.avatar_url = avatar_url;
        member.sex = sex;
        member.age = age;
        member.location = location;
        return member;
    }
}
