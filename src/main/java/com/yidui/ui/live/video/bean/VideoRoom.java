package com.yidui.ui.live.video.bean;

import com.yidui.model.live.LiveMember;
import com.yidui.ui.live.base.model.BaseLiveRoom;
import com.yidui.ui.me.bean.V2Member;
import java.util.List;
import java.util.Map;

/**
 * A three-person video room: the presenter (matchmaker), the male and female guests on the
 * seats, audio guests, and the RTC channel to join.
 */
public class VideoRoom extends BaseLiveRoom {
    /** Mode code of the audio blind-date variant. */
    public static final String MODE_AUDIO_BLIND_DATE = "3";
    /** Mode code of the party (multi-guest video) variant. */
    public static final String MODE_PARTY = "8";

    public String name;
    /** Seconds until the next seven-seat invite poll. */
    public Long next_ts;
    public boolean is_living = true;
    public LiveMember member;
    public Map<String, V2Member> audio_live_members;
    public Map<String, V2Member> audience_audio_live_members;
    public VideoInvite invite_male;
    public VideoInvite invite_female;
    public int newMode;
    public String liveId;
    public String[] can_speak;
    public int elope_flag;
    public String same_gender_id;

    /** The male guest: the member of the male seat's invite, or null. */
    public LiveMember getMale() {
        return invite_male == null ? null : invite_male.getMember();
    }

    public LiveMember getFemale() {
        return invite_female == null ? null : invite_female.getMember();
    }

    public String getMaleId() {
        LiveMember male = getMale();
        return male == null ? null : male.member_id;
    }

    public String getFemaleId() {
        LiveMember female = getFemale();
        return female == null ? null : female.member_id;
    }

    @Override
    public boolean isThreeLiveRoom() {
        return true;
    }

    public boolean isAudioBlindDate() {
        return checkMode(MODE_AUDIO_BLIND_DATE);
    }

    /** The presenter's member id, or null without a presenter. */
    public String getPresenterId() {
        return member == null ? null : member.member_id;
    }

    public boolean beLive() {
        return is_living;
    }

    @Override
    public V2Member getMember() {
        return member == null ? super.getMember() : member.toV2Member();
    }
}
