package com.yidui.model.live;

import com.yidui.ui.me.bean.LiveStatus;
import java.io.Serializable;

/**
 * A member as a live room lists one: ids, display fields, seat and mic state.
 */
public class LiveMember implements Serializable {
    public String member_id;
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
}
