package videosource

import fb.ServiceLocator
import retrofit2.http.GET
import retrofit2.http.Path
import videomodel.HomeFeed
import videomodel.SeriesDetail
import videomodel.VideoDetail

/** Where the short-drama videos come from. */
interface VideoDataSource {
    suspend fun getVideoDetail(videoId: String): VideoDetail
    suspend fun getSeriesDetail(seriesId: String): SeriesDetail
    suspend fun getHomeFeed(): HomeFeed
}

/** [VideoDataSource] over the server; a failed request throws. */
class RemoteVideoDataSource(
    private val api: VideoApi = ServiceLocator.get(VideoApi::class.java)
) : VideoDataSource {

    interface VideoApi {
        @GET("v3/tv_play/videos/{id}")
        suspend fun getVideoDetail(@Path("id") videoId: String): VideoDetail

        @GET("v3/tv_play/series/{id}")
        suspend fun getSeriesDetail(@Path("id") seriesId: String): SeriesDetail

        @GET("v3/tv_play/home")
        suspend fun getHomeFeed(): HomeFeed
    }

    override suspend fun getVideoDetail(videoId: String): VideoDetail = api.getVideoDetail(videoId)

    override suspend fun getSeriesDetail(seriesId: String): SeriesDetail = api.getSeriesDetail(seriesId)

    override suspend fun getHomeFeed(): HomeFeed = api.getHomeFeed()
}
