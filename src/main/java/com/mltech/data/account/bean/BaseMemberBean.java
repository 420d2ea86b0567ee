/*
 * Serializable base for member records, with public fields and a few getters. sex starts at -1,
 * outside both SEX constants, so isMale and isFemale both return false until it is set.
 */
package com.mltech.data.account.bean;

import java.io.Serializable;

/**
 * The fields every member record shares. sex is 0 for male, 1 for female.
 */
public class BaseMemberBean implements Serializable {
    public static final int SEX_MALE = 0;
    public static final int SEX_FEMALE = 1;

    public String id;
    public String member_id;
    public String nickname;
    public String avatar_url;
    public int age;
    public int sex = -1;
    public int online;
    public String location;
    public boolean vip;
    public String vip_icon;
    public String birthday;
    /**
     * Serialized with the record, which works because ClientLocation is Serializable.
     */
    public ClientLocation current_location;

    public String getAvatar_url() { return avatar_url; }
    public String getNickname() { return nickname; }
    public String getId() { return id; }
    public String getMember_id() { return member_id; }

    public boolean isMale() { return sex == SEX_MALE; }
    public boolean isFemale() { return sex == SEX_FEMALE; }
}
