package com.mltech.core.im.common.bean

/**
 * A message sent through the IM API: sender, operation, target account, type, ext and content.
 */
class ImSendMessage {
    var uid: String? = null
    var opeType: Int = 0
    var toAccid: String? = null
    var type: Int = 0
    var ext: String? = null
    var content: String? = null
}
