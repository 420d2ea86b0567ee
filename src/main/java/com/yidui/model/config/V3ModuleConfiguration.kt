package com.yidui.model.config

import java.io.Serializable

/**
 * The per-module configuration the backend hands out (saved as JSON; see AppConfig).
 */
open class V3ModuleConfiguration : Serializable {
    var chat_ticket_config: ChatTicketConfig? = null
    var effect_config: EffectConfig? = null
    var equal_price_avatar_gift: EqualPriceAvatarGift? = null
    var seven_day_agility_for_new_user: SevenDayAgility? = null
    var app_exit_dialog_control: AppExitDialogControl? = null

    /** Days between two exit share dialogs; 0 or less always shows the exit confirm. */
    class AppExitDialogControl : Serializable {
        var showInterval: Int = 0
    }
    /** Members registered before this time (text) may not add friends from a chat. */
    var add_friend_limit_register_time: String? = null
    var rucksack_toast_config: RucksackToastConfig? = null
    var apm_cfg_setting: ApmCfgSetting? = null

    /** 1 in enable_new_rucksack switches the new rucksack on. */
    class RucksackToastConfig : Serializable {
        var enable_new_rucksack: Int = 0
    }

    /** APM switches; a missing value leaves the app's default. */
    class ApmCfgSetting : Serializable {
        var crashEnable: Boolean? = null
    }

    class ChatTicketConfig : Serializable {
        var enable: Boolean = false
        var conEnable: Boolean = false
        var receive_money_conversation_icon: String? = null
        var male_charm_rush: String? = null
        var famale_charm_rush: String? = null
    }

    class EffectConfig : Serializable {
        var svga_batch_pre_download_scenes: List<String>? = null

        fun shouldSvgaEnableBatchPreDownload(sceneId: String?): Boolean =
            sceneId != null && svga_batch_pre_download_scenes?.contains(sceneId) == true
    }

    class EqualPriceAvatarGift : Serializable {
        var switch: Int = 0
    }

    class SevenDayAgility : Serializable {
        var new_user_friction_exp_1: String? = null
        var new_user_friction_exp_2: String? = null
        var new_user_friction_exp_1_A: FrictionSwitches? = null
        var new_user_friction_exp_1_B: FrictionSwitches? = null
        var new_user_friction_exp_2_A: FrictionSwitches? = null
        var new_user_friction_exp_2_B: FrictionSwitches? = null
    }

    /** What a new-user friction group turns on: friend conversations, video matching. */
    class FrictionSwitches : Serializable {
        var conversation_friend_switch: Boolean? = null
        var video_match_switch: Boolean? = null
    }
}
