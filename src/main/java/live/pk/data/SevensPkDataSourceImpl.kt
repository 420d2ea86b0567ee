/*
 * Calls PkApi, awaits each Deferred and unwraps the response. Reads return its data, actions
 * return its isSuccess, and a null response becomes null or false.
 */
package live.pk.data

import com.yidui.ui.live.audio.pk.bean.PkEntranceBean
import com.yidui.ui.live.audio.pk.bean.WindowsShowBean

class SevensPkDataSourceImpl(private val dataApi: PkApi) : PkDataSource {
    /**
     * Only this call and canStartPK pass true to await, while the rest use its default.
     */
    override suspend fun getWindowShow(hostId: String?, roomId: String?): WindowsShowBean? {
        return dataApi.getWindowShow(hostId, roomId).await(true)?.data
    }

    override suspend fun getPKEntrance(roomId: String?): PkEntranceBean? {
        return dataApi.getPkEntrance(roomId).await()?.data
    }

    override suspend fun choosePKMember(targetId: String?, roomId: String?): Boolean {
        return dataApi.choosePkMember(targetId, roomId).await()?.isSuccess ?: false
    }

    override suspend fun endPk(pkId: String?, roomId: String?): Boolean {
        return dataApi.endPk(pkId, roomId).await()?.isSuccess ?: false
    }

    /**
     * Sends the PUT requests call and reports whether it succeeded.
     */
    override suspend fun getApplyList(id: String?, inviteId: String?, memberId: String?): Boolean {
        return dataApi.createRequest(id, inviteId, memberId).await()?.isSuccess ?: false
    }

    /**
     * Returns false when the response or its data is null, so a failed check never allows a start.
     */
    override suspend fun canStartPK(roomId: String?): Boolean {
        return dataApi.canStartPk(roomId).await(true)?.data ?: false
    }

    override suspend fun startPK(targetIds: ArrayList<String>?, roomId: String?, mode: String?, chatRoomId: String?): Boolean {
        return dataApi.startPk(targetIds, roomId, mode, chatRoomId).await()?.isSuccess ?: false
    }
}
