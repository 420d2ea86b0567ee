package com.yidui.ui.me.bean;

import java.io.Serializable;

/** The partner conditions a member set; the location is the wanted partner's place. */
public class RelationshipProposal implements Serializable {
    public String location;
    public String content;
    public int age_min;
    public int age_max;

    public String getLocation() { return location; }
}
