package com.mltech.core.liveroom.config

import com.yidui.model.config.V3Configuration
import java.io.Serializable

/** The live module's share of the v3 configuration: room banners and gift limits. */
open class LiveV3Configuration : Serializable {
    var gift_limit_black_list: V3Configuration.GiftLimitBlackList? = null
    var banners: List<DataBean>? = null
    var lotteries_setting: LotteriesSetting? = null
    var live_room_preload_config: PreloadConfig? = null
    /** Keys whose first character lets a member use KTV in video rooms. */
    var video_ktv_config: List<String>? = null
    var prop_setting: PropSetting? = null
    var faceCheckSwitch: Boolean? = null
    var blind_box_setting: BlindBoxSettingBean? = null
    var family_room_red_packet: FamilyRoomRedPacket? = null

    /** The family-room red packet: whether it is on, and how often its dialog may show a day. */
    class FamilyRoomRedPacket : Serializable {
        var isEnable: Boolean = false
        var dialog: Dialog? = null

        class Dialog : Serializable {
            var every_day_show_count: Int = 0
        }
    }

    /** What a room preloads on entering; enter_im 1 joins its chat room early. */
    class PreloadConfig : Serializable {
        var enter_im: Int = 0
    }

    /** Props in video rooms; on 1 turns them on. */
    class PropSetting : Serializable {
        var on: Int = 0
    }

    /** A banner in a room: its picture, the page it opens, and its place in the list. */
    class DataBean : Serializable {
        var name: String? = null
        var img_url: String? = null
        var skip_url: String? = null
        var container_url: String? = null
        var order: Int = 0
    }
}
