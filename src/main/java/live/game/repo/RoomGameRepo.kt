package live.game.repo

import api.RoomGameApi
import local.LiveLocalDataSource
import room.RoomDataSource

class RoomGameRepo constructor(
    private val mRoomDataSource: RoomDataSource,
    private val liveLocalDataSource: LiveLocalDataSource,
    private val mApi: RoomGameApi
) : FishRewardRepo {

    private val tag = RoomGameRepo::class.java.simpleName

    override suspend fun getFishRewardH5Url(): String? {
        // A null result, missing data or a null h5_url all yield null. showErrorToast asks
        // await to toast failures.
        mApi.getFishRewardH5Url().await(showErrorToast = true)?.data?.let {
            return it.h5_url
        }
        return null
    }
}
