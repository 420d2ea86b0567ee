package com.yidui.ui.me.bean;

/**
 * The logged-in member: the member fields plus the session token and account state. Read and
 * saved through ExtCurrentMember.
 */
public class CurrentMember extends V2Member {
    public String token;
    public long uid;
    public boolean is_milian_vip;
    public boolean is_room_admin;
    public String invite_code;
    /** 0 single; otherwise the member is in a relationship. */
    public int relationship_status;
    public RelationshipProposal relationshipProposal;

    public boolean isMatchmaker() { return is_matchmaker; }

    /** Logged in when both the id and the token are present. */
    public boolean isLogin() {
        return id != null && !id.isEmpty() && token != null && !token.isEmpty();
    }
}
