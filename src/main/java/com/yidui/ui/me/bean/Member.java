package com.yidui.ui.me.bean;

import java.io.Serializable;

/** A member as chat rooms carry one: ids and display fields. */
public class Member implements Serializable {
    public String member_id;
    /** Role of the member in the room a list was collected from (1 presenter ... 5 audio seat). */
    public int matchmaker;
    public String nickname;
    public String avatar_url;
    public int sex;
    public int age;
    public String location;
}
