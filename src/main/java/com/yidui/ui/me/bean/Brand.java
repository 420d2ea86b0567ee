package com.yidui.ui.me.bean;

import java.io.Serializable;

/** A member's brand decoration: the avatar effect (svga or url), the static frame and the medal. */
public class Brand implements Serializable {
    public String svga_name;
    public String effect_url;
    public String decorate;
    public String medal_suit;
}
