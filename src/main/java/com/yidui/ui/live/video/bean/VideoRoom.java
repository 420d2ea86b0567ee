package com.yidui.ui.live.video.bean;

import com.yidui.model.live.LiveMember;
import com.yidui.ui.live.base.model.BaseLiveRoom;
import java.util.List;

/**
 * A three-person video room: the presenter (matchmaker), the male and female guests on the
 * seats, audio guests, and the RTC channel to join.
 */
public class VideoRoom extends BaseLiveRoom {
    /** Mode code of the audio blind-date variant. */
    public static final String MODE_AUDIO_BLIND_DATE = "3";

    public String new_room_id;
    public String name;
    public String channel_id;
    public String access_token;
    public String chat_room_id;
    public boolean unvisible;
    public boolean is_living = true;
    public LiveMember member;
    public LiveMember male;
    public LiveMember female;
    public List<LiveMember> audio_live_members;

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
}
