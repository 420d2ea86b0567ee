package com.yidui.ui.home.bean

import java.io.Serializable

/** Whether the new conversation style is switched on for this member. */
class ActivityActivated : Serializable {
    var activated: Boolean = false
}

class MemberHelloBean : Serializable

/** Reply of the member-popup config request; [data] is what the message tab reads. */
class MemberPopupConfigBean : Serializable {
    var data: MemberPopupConfigData? = null

    class MemberPopupConfigData : Serializable {
        var show: Boolean = false
        var title: String? = null
        var url: String? = null
    }
}
