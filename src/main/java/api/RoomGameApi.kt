package api

import network.Deferred
import retrofit2.http.GET

interface RoomGameApi {
    /** The H5 page of the fishing game's rewards. */
    @GET("v3/room_games/fish/reward_url")
    fun getFishRewardH5Url(): Deferred<FishRewardUrl>
}

class FishRewardUrl {
    var h5_url: String? = null
}
