/*
 * A suspending contract for loading video detail, series detail and the home feed.
 */
package video.repository

import videomodel.HomeFeed
import videomodel.SeriesDetail
import videomodel.VideoDetail

interface VideoRepository {
    suspend fun getVideoDetail(videoId: String): VideoDetail
    suspend fun getSeriesDetail(seriesId: String): SeriesDetail
    suspend fun getHomeFeed(): HomeFeed
}
