package com.yidui.model.config

import android.content.Context
import com.yidui.model.ext.ExtCurrentMember
import java.io.Serializable

/**
 * The v3 client configuration the backend hands out (saved as JSON; see AppConfig). Only the
 * settings the app reads are declared; Gson skips the rest.
 */
open class V3Configuration : Serializable {

    var ali_pay_limit_time: Int = 0
    var pay_exp_enabled: List<String>? = null
    var cp_the_charts_switch: Int = 0
    var relations_operate_mic_schedule_and_income_switch: Int = 0
    var send_backpack_gift_all_mic: Int = 0
    var zip_delete_deal: ZipDeleteDeal? = null
    var show_ip: Int = 0
    var fixed_match_visitor_switch: Int = 0
    var gift_download_okhttpclient_update: Int = 0
    @get:JvmName("shareValidDurationCfg")
    var share_valid_duration_cfg: Int? = null
    var fold_screen_width_height_scale: Float? = null
    var gift_limit_black_list: GiftLimitBlackList? = null
    var new_blind_box_setting: NewBlindBoxSetting? = null
    var police_mark: Map<String, String>? = null
    var chat_source_hidden_gifts: List<Int>? = null
    var joinOffline1v1RoomTimeout: JoinRoomTimeout? = null
    var conversation_user_tag: List<ConversationRecommendUserTag>? = null
    var pk_v2_setting: PkV2Setting? = null
    /** 1: the message menu offers to pin a conversation (SetTopConfig). */
    var conversation_set_top_switch: Int = 0
    var small_team_change_config: SmallTeamChangeConfig? = null
    var like_me_vip_required: Boolean = false
    var achievementConfig: AchievementConfig? = null
    var solidify_family_test_setting: SolidifyFamilyTestSetting? = null
    var yidui_h5_setting: YiduiH5Setting? = null
    var seed_room_switch: Int = 0
    var agora_lbhq_or_rts: String? = null
    var cpRoomConfig: CpRoomConfig? = null
    var day_and_week_ranking: RankingUrls? = null
    var meeting_day_and_week_ranking: RankingUrls? = null
    /** Roses per mic application in a PK room, by seat kind (video last). */
    var pk_room_video_mic_rose: List<Int>? = null
    private var first_pay_button_banner: FirstPayButtonBanner? = null

    fun getFirst_pay_button_banner(): FirstPayButtonBanner? = first_pay_button_banner

    fun showIP(): Boolean = show_ip == 1
    fun fixedMatchVisitorSwitch(): Boolean = fixed_match_visitor_switch == 1
    fun is_gift_download_okhttpclient_update(): Int = gift_download_okhttpclient_update
    fun getShare_valid_duration_cfg(): Int? = share_valid_duration_cfg

    /** 1: a matchmaker's room invite first checks that the member was not kicked from the room. */
    var invite_kick_check: Int = 0

    /** 1v1 settings: how often (ms) a member still matching asks whether a room is ready. */
    private var room_1v1_income_config: Room1v1IncomeConfig? = null

    fun getRoom_1v1_income_config(): Room1v1IncomeConfig? = room_1v1_income_config

    class Room1v1IncomeConfig : Serializable {
        private var matching_check_room_status_interval: Long = 0

        fun getMatching_check_room_status_interval(): Long = matching_check_room_status_interval
    }

    /** Whether the gift-effect download removes old archives, and unused ones. */
    class ZipDeleteDeal : Serializable {
        var delete_zip_open: Int = 0
        var delete_history_zips_open: Int = 0

        fun is_delete_zip_open(): Boolean = delete_zip_open == 1
        fun is_delete_history_zips_open(): Boolean = delete_history_zips_open == 1
    }

    class GiftLimitBlackList : Serializable {
        var second_inlet_wealth: Int = 0
        var black_gift_list: List<Int>? = null
        var interaction_gift_list: List<Int>? = null
    }

    class NewBlindBoxSetting : Serializable {
        var switch: Int = 0
        var gift_ids: List<Int>? = null
        /** Seconds between two blind-box sends. */
        var blind_box_onclick: Float = 0f
    }

    /** The first-pay button of the input bar: its bubble, icons and page, for a member group. */
    class FirstPayButtonBanner : Serializable {
        var group: List<String>? = null
        var first_pay_air: String? = null
        var first_pay_icon: String? = null
        var first_pay_icon_new: String? = null
        var h5_url: String? = null

        /** Whether the member is in one of the groups (by sex); no groups means everyone. */
        fun isGroup(groups: List<String>?, context: Context?): Boolean {
            if (groups.isNullOrEmpty()) return true
            val member = ExtCurrentMember.mine(context)
            val sexGroup = if (member.isFemale) "female" else "male"
            return groups.contains(sexGroup) || groups.contains("all")
        }
    }

    class JoinRoomTimeout : Serializable {
        var joinRoomTimeout: Int = 10
    }

    class ConversationRecommendUserTag : Serializable {
        var tag_id: Int = 0
        var url: String? = null
        var width: Int = 0
        var height: Int = 0

        /** A tag can be drawn only when it has an image and both sizes. */
        fun isComplete(): Boolean = !url.isNullOrEmpty() && width > 0 && height > 0
    }

    class PkV2Setting : Serializable {
        /** The free gift (rocket) of PK rooms. */
        var pk_free_gift: com.yidui.ui.gift.bean.Gift? = null
    }
    /** Whether the daily achievement page may pop up. */
    class AchievementConfig : Serializable {
        var dialogShow: Boolean = false
    }

    class SmallTeamChangeConfig : Serializable {
        var show_score: Int = 0
    }

    class SolidifyFamilyTestSetting : Serializable {
        var im_entry_title: String? = null
    }

    class CpRoomConfig : Serializable {
        var tabMaleAgeLimit: Int? = null
        var tabFemaleAgeLimit: Int? = null
        /** Epoch seconds; members registered from then on are the family test's new users. */
        var abReleaseTime: Long? = null

        /** Whether a member born at [birthdayMillis] is old enough for the family tab (either limit). */
        fun isValidAge(birthdayMillis: Long?): Boolean {
            if (birthdayMillis == null || birthdayMillis <= 0L) return false
            val limit = listOfNotNull(tabMaleAgeLimit, tabFemaleAgeLimit).minOrNull() ?: 0
            val born = java.util.Calendar.getInstance().apply { timeInMillis = birthdayMillis }
            val now = java.util.Calendar.getInstance()
            var age = now.get(java.util.Calendar.YEAR) - born.get(java.util.Calendar.YEAR)
            if (now.get(java.util.Calendar.DAY_OF_YEAR) < born.get(java.util.Calendar.DAY_OF_YEAR)) age--
            return age >= limit
        }

        fun isFamilyAbNewUsers(registerAtSeconds: Long): Boolean {
            val release = abReleaseTime ?: return false
            return registerAtSeconds >= release
        }
    }

    class RankingUrls : Serializable {
        var day_ranking_url: String? = null
        var week_ranking_url: String? = null
    }

    /** One paid-vip reminder: where it may show and how often. */
    class VipNewStyleReach : Serializable {
        var package_names: List<String>? = null
        var daily_popup_limit: Int = 0
        var pay_weekly_limit: Int = 0
        var scene_popup_limit: Int = 0
        var social_daily_limit: Int = 0
        var social_scene_frequency: Int = 0
        var social_weekly_limit: Int = 0
        var banner_url: String? = null
        var exp_groups: List<String>? = null
        var enable_old_vip_reach_dialog: Boolean = false
        var vip_renew_live_exit_delay_time: Int = 0
        var vip_renew_request_delay_time: Int = 0
    }

    class UnvisibleBanner : Serializable {
        companion object {
            /** The discount card shows to male members inside a private (unvisible) room. */
            @JvmStatic
            fun isDiscountCard4Male(context: Context?, room: com.yidui.ui.live.video.bean.VideoRoom?): Boolean {
                if (context == null || room == null || !room.unvisible) return false
                return ExtCurrentMember.mine(context).isMale
            }
        }
    }

    class NewMemberGuideStrategyConfig : Serializable {
        companion object {
            const val NEW_MEMBER_DAYS = 7

            /** New members are those registered within the last [NEW_MEMBER_DAYS] days. */
            @JvmStatic
            fun isTargetUser(context: Context?): Boolean {
                if (context == null) return false
                val registerAt = ExtCurrentMember.mine(context).register_at?.toLongOrNull() ?: return false
                val millis = if (registerAt < 100_000_000_000L) registerAt * 1000 else registerAt
                return System.currentTimeMillis() - millis < NEW_MEMBER_DAYS * 24L * 3600 * 1000
            }
        }
    }
}
