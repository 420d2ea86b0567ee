package com.yidui.ui.message.bean;

import com.yidui.ui.me.bean.V2Member;
import java.io.Serializable;

/**
 * A tile in the messages tab's top bar: a live room (by kind) or a shortcut (say-hi, likes,
 * nearby, visitors, blind date), with its unread count. The kind is the backend's type code.
 */
public class ConversationTopLiveBean implements Serializable {
    public String type;
    public String conversation_id;
    public String avatar_url;
    public String tag;
    public String extra_type;
    public String recom_id;
    public String live_id;
    public Integer unread_count;
    public long updated_at;
    public V2Member member;

    private boolean is(String kind) { return kind.equals(type); }

    public boolean isSayHello() { return is("say_hello"); }
    public boolean isLikeMe() { return is("like_me"); }
    public boolean isSomeoneNearby() { return is("someone_nearby"); }
    public boolean isRecentVisitor() { return is("recent_visitor"); }
    public boolean isVideoBlindDate() { return is("video_blind_date"); }
    public boolean isSmallTeam() { return is("small_team"); }
    public boolean isFamilyHall() { return is("family_hall"); }
    public boolean isUnionHall() { return is("union_hall"); }
    public boolean isAudio() { return is("audio"); }
    public boolean isAudioHall() { return is("audio_hall"); }
    public boolean isEntertainmentRoom() { return is("entertainment_room"); }
    public boolean isGoodVoiceRoom() { return is("good_voice_room"); }
    public boolean isStudioRoom() { return is("studio_room"); }
    public boolean isThreeVideo() { return is("three_video"); }

    public long getLongUpdatedAt() { return updated_at; }
}
