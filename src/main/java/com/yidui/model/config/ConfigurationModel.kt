package com.yidui.model.config

import java.io.Serializable

/**
 * The client configuration the backend hands out (saved as JSON; see AppConfig). Only the
 * settings the app reads are declared.
 */
open class ConfigurationModel : Serializable {
    var is_show_gray_mask: Int = 0
    var exit_app: Int? = null
    var blind_value_red_param: BlindValueRedParam? = null
    var red_envelope_config: RedEnvelopeConfig? = null
    var protocolVersion: String? = null
    var policyVersion: String? = null
    var pop_rate_limit: V3ModuleConfig.PopRateLimitConfig? = null
    var android_module_config: com.yidui.core.configuration.bean.modular.AndroidModuleConfig? = null
    var daily_first_enter_app_config: DailyFirstEnterConfig? = null
    var cupid_live_tip: String? = null
    var cupid_tip_config: CupidTipConfig? = null
    var provinces: List<ProvinceModel>? = null
    var like_me_opt: LikeMeOpt? = null
    var vip_discount_list: List<V3Configuration.VipNewStyleReach>? = null
    var vip_new_style_reach_list: List<V3Configuration.VipNewStyleReach>? = null
    var configurationAdded: ConfigurationAdded? = null
    var video_need_rose: Int = 20
    var private_video_room_rose_desc: String? = null
    var pk_room_video_mic_rose: Int = 0

    fun getVideoNeedRose(): Int = video_need_rose

    class BlindValueRedParam : Serializable {
        var blind_tab_show: Boolean = false
    }

    /** Red envelopes go to members whose id contains a listed entry, checked every red_envelope_time ms. */
    class RedEnvelopeConfig : Serializable {
        var red_envelope_list: List<String>? = null
        var red_envelope_time: Long? = null
    }

    class DailyFirstEnterConfig : Serializable {
        var enable: Boolean = false
        var track_foreground_delay: Long = 0
        var track_foreground_interval: Long = 0
    }

    class ConfigurationAdded : Serializable {
        /** Seconds after entering the app during which the home page holds back invite dialogs. */
        var enter_app_dialog_limit: Int = 0
        var activity_config: ActivityConfig? = null
    }

    /** Operating banners: the Me tab's pictures and the pages they open, by position. */
    class ActivityConfig : Serializable {
        var member_info: List<String>? = null
        var member_info_jump: List<String>? = null
    }

    /** The "who likes me" list's new style: on when [opt] is 1, for [sex] (all when null). */
    class LikeMeOpt : Serializable {
        var opt: Int = 0
        var sex: Int? = null
        var sessionCount: Int? = null
    }

    /** How often the matchmaker tip shows: show_time seconds, show_count times a day. */
    class CupidTipConfig : Serializable {
        var show_time: Int = 0
        var show_count: Int = 0
    }

    /** A province the server knows, with its location id. */
    class ProvinceModel : Serializable {
        var name: String = ""
        var location_id: Int = 0
    }
}
