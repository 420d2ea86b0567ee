package app.live.status

import app.message.db.DatabaseManager
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.V2Member

/** The last known online state of members the message list shows, from the message database. */
object LiveStatusManager {
    @JvmStatic
    fun getLiveStatus(memberId: String?): LiveStatus? {
        val entity = DatabaseManager.getDatabase().memberDao().getMember(memberId) ?: return null
        val status = LiveStatus()
        status.member = V2Member().also {
            it.id = entity.id
            it.online = entity.online
        }
        return status
    }
}
