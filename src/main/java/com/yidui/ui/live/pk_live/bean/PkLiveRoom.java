package com.yidui.ui.live.pk_live.bean;

import com.mltech.core.common.bean.live.RtcServerBean;
import com.yidui.ui.live.base.model.BaseLiveRoom;
import com.yidui.ui.me.bean.V2Member;
import java.util.List;
import java.util.Map;

/**
 * A PK live room: owner, managers, the members on each mic (keyed by seat), the RTC servers
 * to use and the room's switches.
 */
public class PkLiveRoom extends BaseLiveRoom {
    public String name;
    public String session_id;
    public String presenter_id;
    public boolean beauty_switch;
    public boolean is_wedding;
    public boolean show_top_btn;
    public boolean is_open = true;
    public boolean is_audio;
    public boolean is_video_hall;
    public boolean is_small_team;
    public V2Member member;
    public V2Member owner_member;
    public List<V2Member> manager_members;
    /** The presenter. */
    /** Members on the mics, keyed by seat index. */
    public Map<String, V2Member> live_members;
    /** Whether each mic is open, keyed by member id. */
    public Map<String, Boolean> mic_status;
    public List<V2Member> guest_list;
    public Map<String, RtcServerBean> rtc_list;
    public String pk_room_id;
    public BoxInfo box_info;
    public PkGiftInfo pk_gift_info;

    /** The blind box offered in the room; value is its category. */
    /**
     * The member's role in this room: "presenter", "on_seat_video" on a video seat,
     * "on_seat_sound" on an audio seat (11 and up), else "off_seat".
     */
    /** This room as the live module's room: its ids, chat room and mode. */
    public com.mltech.data.live.bean.LiveRoom toDataLiveRoom() {
        com.mltech.data.live.bean.LiveRoom liveRoom = new com.mltech.data.live.bean.LiveRoom();
        try {
            liveRoom.setRoomId(room_id == null ? 0L : Long.parseLong(room_id));
        } catch (NumberFormatException ignored) {
        }
        try {
            liveRoom.setLiveId(live_id == null ? 0L : Long.parseLong(live_id));
        } catch (NumberFormatException ignored) {
        }
        liveRoom.setImRoomId(chat_room_id);
        liveRoom.setRtcChannelId(channel_id);
        liveRoom.setRtcAccessToken(access_token);
        liveRoom.setRecomId(recom_id);
        liveRoom.setPresenterId(member == null ? null : member.id);
        liveRoom.setMode(mode == null ? 0 : mode);
        liveRoom.setEnterRoomType(enterRoomType);
        liveRoom.setEnterRoomUuid(enterRoomUuid);
        return liveRoom;
    }

    public String getRoleInRoom(String id) {
        if (id == null || id.isEmpty()) return "off_seat";
        if (member != null && id.equals(member.id)) return "presenter";
        if (live_members != null) {
            for (Map.Entry<String, V2Member> entry : live_members.entrySet()) {
                V2Member seated = entry.getValue();
                if (seated != null && id.equals(seated.id)) {
                    int seat;
                    try {
                        seat = Integer.parseInt(entry.getKey());
                    } catch (NumberFormatException e) {
                        seat = 0;
                    }
                    return seat >= 11 ? "on_seat_sound" : "on_seat_video";
                }
            }
        }
        return "off_seat";
    }

    /** Where gifts sent in this room are booked: their scene type. */
    public static class PkGiftInfo implements java.io.Serializable {
        public String sceneType;
    }

    public static class BoxInfo implements java.io.Serializable {
        public String value;
    }

    @Override
    public V2Member getMember() {
        return member;
    }

    @Override
    public void setMember(V2Member member) {
        this.member = member;
    }
}
