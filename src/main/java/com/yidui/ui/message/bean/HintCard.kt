package com.yidui.ui.message.bean

import java.io.Serializable

/** The payload of a "HintCard" message: the card's title and text. */
class HintCard : Serializable {
    var title: String? = null
    var content: String? = null
}
