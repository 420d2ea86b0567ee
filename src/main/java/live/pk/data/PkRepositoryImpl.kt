/*
 * Implements the repository by forwarding every call unchanged to one injected PkDataSource. It
 * adds no caching, retries or mapping, so its results and failures are exactly those of the
 * source.
 */
package live.pk.data

import com.yidui.ui.live.audio.pk.bean.PkEntranceBean
import com.yidui.ui.live.audio.pk.bean.WindowsShowBean

/**
 * This single data source backs all seven methods. Pass a different one through the constructor to
 * change where the data comes from.
 */
class PkRepositoryImpl(private val sevensPkDataSource: PkDataSource) : PkRepository {
    override suspend fun getWindowShow(hostId: String?, roomId: String?): WindowsShowBean? {
        return sevensPkDataSource.getWindowShow(hostId, roomId)
    }

    override suspend fun getPkEntrance(roomId: String?): PkEntranceBean? {
        return sevensPkDataSource.getPKEntrance(roomId)
    }

    override suspend fun choosePkMember(targetId: String?, roomId: String?): Boolean {
        return sevensPkDataSource.choosePKMember(targetId, roomId)
    }

    override suspend fun endPk(pkId: String?, roomId: String?): Boolean {
        return sevensPkDataSource.endPk(pkId, roomId)
    }

    /**
     * Still returns the data source's success flag, and no list is produced here.
     */
    override suspend fun getApplyList(id: String?, inviteId: String?, memberId: String?): Boolean {
        return sevensPkDataSource.getApplyList(id, inviteId, memberId)
    }

    override suspend fun canStartPk(roomId: String?): Boolean {
        return sevensPkDataSource.canStartPK(roomId)
    }

    override suspend fun startPk(targetIds: ArrayList<String>?, roomId: String?, mode: String?, chatRoomId: String?): Boolean {
        return sevensPkDataSource.startPK(targetIds, roomId, mode, chatRoomId)
    }
}
