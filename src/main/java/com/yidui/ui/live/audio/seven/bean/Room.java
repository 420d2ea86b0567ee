package com.yidui.ui.live.audio.seven.bean;

import com.yidui.ui.me.bean.V2Member;
import com.yidui.ui.live.base.model.BaseLiveRoom;
import java.util.List;
import java.util.Map;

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
    /** Members living on the seats, keyed by seat. */
    public Map<String, LivingMember> living_members;

    /** A member on a seat of the room. */
    public static class LivingMember implements java.io.Serializable {
        public V2Member member;
    }

    /** Whether the member with this account has left the room's channel. */
    public boolean isMemberOffLine(String account) {
        if (account == null) return true;
        if (presenter != null && account.equals(presenter.id)) return false;
        if (living_members == null) return true;
        for (LivingMember living : living_members.values()) {
            if (living != null && living.member != null && account.equals(living.member.id)) return false;
        }
        return true;
    }
}
