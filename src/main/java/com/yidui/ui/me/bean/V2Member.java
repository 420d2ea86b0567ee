package com.yidui.ui.me.bean;

import com.mltech.data.account.bean.BaseMemberBean;
import com.mltech.data.message.bean.LabelModel;
import java.util.List;

/**
 * A member as the backend describes one in lists, cards and rooms.
 */
public class V2Member extends BaseMemberBean {
    public String m_id;
    /** The seat the member holds in a room, when listed by seat. */
    public int seat;
    public String monologue;
    public String hometown;
    public String ip_province;
    public int height;
    public int camera_on;
    public int income_payment;
    public int rose_count;
    public int info_score;
    public int avatar_status;
    public int monologue_status;
    public boolean like_me;
    public int onlineState;
    public boolean is_vip;
    public boolean logout;
    public int real_person;
    public boolean phone_validate;
    public String noble_name;
    @androidx.annotation.Nullable public String register_at;
    public String conversation_id;
    public String exp_id;
    public String recomId;
    public String user_verification_type;
    /** The identity-verification state. */
    public auth.ZhimaAuthStatus zhima_auth;
    public transient boolean is_checked;
    public LiveStatus live_status;
    public Brand brand;
    public String recom_id;
    public String province;
    public boolean is_matchmaker;
    public com.mltech.data.message.bean.NamePlate nameplate;
    public boolean is_friend;
    public Boolean is_avatar_open;
    public int happy_take;
    /** The member's roles in rooms (the first one is the current room's). */
    public java.util.List<com.yidui.model.live.RoomRole> room_role;
    public Integer relation_define;
    public void set_happy_take(int happyTake) { happy_take = happyTake; }
    public Detail detail;
    public VideoAuth video_auth;
    public List<MemberTag> members_tags;
    public List<LabelModel> labels;
    public List<LabelModel> labels_v2;

    public int getOnlineState() { return onlineState; }
    /** The online state as the tracking events name it. */
    public String getSensorsOnlineState() { return online == 1 ? "在线" : "离线"; }
    /** Where the member is: the current city if known, else the profile location. */
    public String getLocationWithCity() {
        String city = current_location == null ? null : current_location.getCity();
        return city == null || city.isEmpty() ? location : city;
    }

    /** The sex as tracking reports it. */
    public String getSensorsSex() { return isMale() ? "男" : isFemale() ? "女" : ""; }

    public static class Detail implements java.io.Serializable {
        public String profession;
        public String education;
        public String income;
        public String marriage;
        public String university;
        public String salary;
        public String living_condition;
    }

    /** A tag on the member's profile. */
    public static class MemberTag implements java.io.Serializable {
        public String tag_name;
    }

    public static class VideoAuth implements java.io.Serializable {
        public String status;
    }
}
