package com.mltech.core.liveroom.config

/** Blind-box settings of the live config. */
class BlindBoxSettingBean {
    /** 1 shows blind-box results in the room's chat. */
    var gift_screen_open: Int = 0
}
