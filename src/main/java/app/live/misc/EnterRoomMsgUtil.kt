/*
 * Decides whether two chat messages are the same room-entry notice from the same member.
 */
package app.live.misc

import com.yidui.model.live.custom.CustomMsg
import com.yidui.model.live.custom.CustomMsgType

import message.ChatMessageWrapper

/**
 * 进入直播间消息判等
 */
fun ChatMessageWrapper<CustomMsg>.isSameEnterChatRoomMsg(previous:Any?):Boolean{
    val msg1=content?:return false
    val msg2=(previous as? ChatMessageWrapper<*>)?.content as? CustomMsg?:return false
    // Both must be ENTER_CHAT_ROOM and share a non-blank member id, so two entries with blank ids
    // never count as the same.
    if(msg1.msgType==CustomMsgType.ENTER_CHAT_ROOM&&msg2.msgType==CustomMsgType.ENTER_CHAT_ROOM
        &&msg1.member?.id.isNullOrBlank().not()&&msg1.member?.id==msg2.member?.id){
        return true
    }
    return false
}
