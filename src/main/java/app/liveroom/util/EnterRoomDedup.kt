package app.liveroom.util

import com.mltech.core.liveroom.repo.bean.AbsChatRoomMsg
import com.mltech.core.liveroom.repo.bean.EnterRoomChatRoomMsg

/**
 * Drops EnterRoomChatRoomMsg entries whose id equals the id of the previous
 * kept msg, starting from [previous]. Every kept msg becomes the new
 * comparison point; msgs that are not enter-room msgs are never dropped.
 */
fun List<AbsChatRoomMsg>.filterDuplicateEnter(previous: Any?): List<AbsChatRoomMsg> {
    val result = ArrayList<AbsChatRoomMsg>(this.size)
    var prev: Any? = previous
    for (msg in this) {
        val isDup = msg.isDuplicateEnter(prev)
        if (!isDup) {
            // Only kept messages move the comparison point. [E(a), chat, E(a)] keeps all three,
            // while [E(a), E(a)] keeps one.
            prev = msg
            result.add(msg)
        }
    }
    return result
}

fun AbsChatRoomMsg.isDuplicateEnter(prev: Any?): Boolean {
    return if (this is EnterRoomChatRoomMsg && prev is EnterRoomChatRoomMsg) {
        val currId = this.id
        // A null or blank id never counts as a duplicate.
        currId != null && !currId.isBlank() && currId == prev.id
    } else {
        false
    }
}
