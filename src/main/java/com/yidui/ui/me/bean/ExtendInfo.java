/*
 * Holds a member's chat-room identity as public fields and turns the whole object into JSON with
 * Gson through toJson(). GiftSetBrand is nested in it as gift_set_brand. The field names are the
 * JSON keys, because Gson uses them as they are by default.
 */
package com.yidui.ui.me.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * What a member shows in a room's chat: identity, badges and decorations. Sent as the ext of the
 * member's chat-room messages.
 */
public class ExtendInfo {
    public String account;
    public String nickname;
    public String avatar;
    public int sex;
    public String type;
    public boolean is_admin;
    public Object brand;
    public String role;
    public String family_small_team_sign;
    public String family_small_team_id;
    public Object peach;
    public String rank_name;
    public int rank;
    /**
     * Defaults to -1 rather than 0, so an unassigned value is written as -1; is_fee_single_group
     * works the same way.
     */
    public int consume_grade = -1;
    public Object nameplate;
    public Object noble;
    public Object nobel;
    public List<Object> medal_list;
    public Object extend_brand;
    public Object extend_brand_v2;
    public int gravity_level;
    public int is_fee_single_group = -1;
    public List<Object> medals;
    public GiftSetBrand gift_set_brand;
    public String bubble_background_url;
    public String join_content;

    /**
     * Creates a new Gson on each call. Gson leaves out null fields by default, while primitive
     * fields always appear.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /** Gift-set brands a member wears. */
    public static class GiftSetBrand {
        private Object brand_heart;
        private Object brand_love;
        private Object brand_luxury;

        public Object getBrand_heart() {
            return brand_heart;
        }

        public Object getBrand_love() {
            return brand_love;
        }

        public Object getBrand_luxury() {
            return brand_luxury;
        }
    }
}
