package com.yidui.ui.home.bean

import com.yidui.ui.gift.bean.Gift
import java.io.Serializable

/** The gifts offered to quality users on the home screen. */
open class GiftDataWrapper : Serializable {
    var gift_list: List<Gift>? = null
    var title: String? = null
    var isQualityUser: Boolean = false
    var giftDataList: ArrayList<GiftDataBean>? = null
}
