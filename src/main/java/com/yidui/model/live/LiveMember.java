package com.yidui.model.live;

import com.yidui.ui.me.bean.LiveStatus;
import com.yidui.ui.me.bean.V2Member;
import java.io.Serializable;

/**
 * A member as a live room lists one: ids, display fields, seat and mic state.
 */
public class LiveMember implements Serializable {
    public String member_id;
    /** The member id in its encoded, public form. */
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

    public String getMember_id() { return member_id; }

    /** The same member as the member lists and cards carry one. */
    public V2Member toV2Member() {
        V2Member member = new V2Member();
        member.id = member_id;
        member.m_id = m_id;
        member.nickname = nickname;
        member.avatar_url = avatar_url;
        member.sex = sex;
        member.age = age;
        member.location = location;
        member.seat = seat;
        member.live_status = live_status;
        return member;
    }

    /** A room's view of [member]. */
    public static LiveMember from(V2Member member) {
        LiveMember live = new LiveMember();
        live.member_id = member.id;
        live.m_id = member.m_id;
        live.nickname = member.nickname;
        live.avatar_url = member.avatar_url;
        live.sex = member.sex;
        live.age = member.age;
        live.location = member.location;
        live.seat = member.seat;
        live.live_status = member.live_status;
        return live;
    }
}
