package com.yidui.ui.me.bean;

/**
 * A member as an update request returns it: only the fields the update can change.
 */
public class MemberSmall extends V2Member {
    public RelationshipProposal relationship_proposal;
}
