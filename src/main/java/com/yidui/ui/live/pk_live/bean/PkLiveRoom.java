package com.yidui.ui.live.pk_live.bean;

import com.yidui.ui.live.base.model.BaseLiveRoom;
import com.yidui.ui.me.bean.V2Member;
import java.util.List;
import java.util.Map;

/**
 * A PK live room: owner, managers, the members on each mic (keyed by seat), the RTC servers
 * to use and the room's switches.
 */
public class PkLiveRoom extends BaseLiveRoom {
    public String new_room_id;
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
    public V2Member owner_member;
    public List<V2Member> manager_members;
    /** Members on the mics, keyed by seat index. */
    public Map<String, V2Member> live_members;
    /** Whether each mic is open, keyed by member id. */
    public Map<String, Boolean> mic_status;
    public List<V2Member> guest_list;
    public List<String> rtc_list;
    public String pk_room_id;
    public BoxInfo box_info;
    public Object pk_gift_info;

    /**
     * The role of [id] here as tracking names it: "presenter" for the presenter or owner,
     * "on_seat_sound" / "on_seat_video" on a mic of an audio / video room, else "off_seat".
     */
    public String getRoleInRoom(String id) {
        if (id == null || id.isEmpty()) return "off_seat";
        if (id.equals(PkLiveRoomUtils.getPresenterId(this)) || (owner_member != null && id.equals(owner_member.id))) {
            return "presenter";
        }
        if (PkLiveRoomUtils.isPkMember(this, id)) {
            return PkLiveRoomUtils.isAudioRoom(this) ? "on_seat_sound" : "on_seat_video";
        }
        return "off_seat";
    }

    /** The blind box offered in the room; value is its category. */
    public static class BoxInfo implements java.io.Serializable {
        public String value;
    }
}
