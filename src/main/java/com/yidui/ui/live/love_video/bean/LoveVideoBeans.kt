package com.yidui.ui.live.love_video.bean

import java.io.Serializable

/** A beauty effect unlocked during a love-video call. */
class BeautyEffectUnlockBean : Serializable {
    var id: String? = null
    var name: String? = null
    var content: String? = null
}

/** Progress reward of the live task, pushed as the IM message content. */
class VideoRewardBean : Serializable {
    var content: String? = null
    var reward: String? = null
    var duration: Int = 0
}

/** Data of the "set your price" guide dialog. */
class MelveRenPriceDialogBean : Serializable {
    var title: String? = null
    var content: String? = null
    var button: String? = null
}

/** A server-chosen popup; [pop_type] names which one ("set_price" carries [data]). */
class DialogPopBean : Serializable {
    var pop_type: String? = null
    var data: MelveRenPriceDialogBean? = null
}
