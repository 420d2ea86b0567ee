package com.yidui.model.config

import java.io.Serializable

/** Module settings handed out inside the client configuration. */
class V3ModuleConfig : Serializable {

    /**
     * Marketing popup limits: per rule, how many shows a new or old user may see in a window of
     * hours, and the seconds between two shows; plus whether limit checks are reported.
     */
    class PopRateLimitConfig : Serializable {
        var report_enable: Int = 0
        var report_uid_white_list: List<String>? = null
        var rules: List<ItemConfig>? = null

        class ItemConfig : Serializable {
            var name: String? = null
            var new_user_total: Int = 0
            var old_user_total: Int = 0
            var new_user_duration: Int? = null
            var old_user_duration: Int? = null
            var interval: Int = 0
        }
    }
}
