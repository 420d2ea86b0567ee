/*
 * Repository contract that the PK feature calls. It mirrors the data source one-to-one, with the
 * same nullable parameters and the same bean-or-null and true-or-false results.
 */
package live.pk.data

import com.yidui.ui.live.audio.pk.bean.PkEntranceBean
import com.yidui.ui.live.audio.pk.bean.WindowsShowBean

/**
 *
 * 针对 Pk 功能的数据
 */
interface PkRepository {
    suspend fun getWindowShow(hostId: String?, roomId: String?): WindowsShowBean?
    suspend fun getPkEntrance(roomId: String?): PkEntranceBean?
    suspend fun choosePkMember(targetId: String?, roomId: String?): Boolean
    suspend fun endPk(pkId: String?, roomId: String?): Boolean
    suspend fun getApplyList(id: String?, inviteId: String?, memberId: String?): Boolean
    suspend fun canStartPk(roomId: String?): Boolean

    /**
     * Takes a list of target ids together with the mode and the chat room id for the match.
     */
    suspend fun startPk(
        targetIds: ArrayList<String>?,
        roomId: String?,
        mode: String?,
        chatRoomId: String?
    ): Boolean
}
