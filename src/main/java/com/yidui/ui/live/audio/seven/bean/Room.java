package com.yidui.ui.live.audio.seven.bean;

import com.yidui.model.live.LiveMember;
import com.yidui.ui.live.base.model.BaseLiveRoom;
import com.yidui.ui.me.bean.V2Member;
import java.util.List;

/**
 * A seven-seat audio room: the presenter and the members on its stage.
 */
public class Room extends BaseLiveRoom {

    /** The seven-seat room's modes and their codes. */
    public enum Mode {
        COMMON("0"), KTV("1"), VIDEO("2"), SEVEN_BLIND_DATE("3"), SEVEN_PEOPLE_TRAIN("4");

        public final String value;

        Mode(String value) {
            this.value = value;
        }
    }

    public String name;
    public V2Member presenter;
    public List<V2Member> stage_members;
    public List<LiveMember> living_members;
}
