/*
 * Suspending contract for fetching PK data from one source, with results already unwrapped. The
 * two reads give a bean or null, and every action gives a success flag.
 */
package live.pk.data

import com.yidui.ui.live.audio.pk.bean.PkEntranceBean
import com.yidui.ui.live.audio.pk.bean.WindowsShowBean

/**
 * 数据源 用于与针对于某一数据源的操作
 */
interface PkDataSource {
    suspend fun getWindowShow(hostId: String?, roomId: String?): WindowsShowBean?
    suspend fun getPKEntrance(roomId: String?): PkEntranceBean?
    suspend fun choosePKMember(targetId: String?, roomId: String?): Boolean
    suspend fun endPk(pkId: String?, roomId: String?): Boolean
    /**
     * Returns a success flag, not a list.
     */
    suspend fun getApplyList(id: String?, inviteId: String?, memberId: String?): Boolean
    suspend fun canStartPK(roomId: String?): Boolean
    suspend fun startPK(targetIds: ArrayList<String>?, roomId: String?, mode: String?, chatRoomId: String?): Boolean
}
