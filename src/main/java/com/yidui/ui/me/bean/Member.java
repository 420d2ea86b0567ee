package com.yidui.ui.me.bean;

import java.io.Serializable;

/** A member as chat rooms carry one: ids and display fields. */
public class Member implements Serializable {
    public String member_id;
    public String nickname;
    public String avatar_url;
    public int sex;
    public int age;
    public String location;
}
