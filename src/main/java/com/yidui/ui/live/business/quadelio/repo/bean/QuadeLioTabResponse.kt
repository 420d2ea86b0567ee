/*
 * Holds one gift-panel tab under the server's field names. Absent numbers default to zero, flags
 * to false and the rest to null.
 */
package com.yidui.ui.live.business.quadelio.repo.bean

import com.yidui.ui.gift.bean.Gift

/** One gift-panel tab as the server sends it. */
class QuadeLioTabResponse {
    var key: String? = null
    var tab_name: String? = null
    var unsupport_multi: Boolean = false
    var gift_list: List<Gift>? = null
    var update_timestamp: Long = 0
    var create_timestamp_1: Long = 0
    var create_timestamp_2: Long = 0
    var blind_status: Int = 0
}
