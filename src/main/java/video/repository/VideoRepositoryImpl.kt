/*
 * Implements VideoRepository by forwarding each call unchanged to the injected VideoDataSource. It
 * adds no caching, mapping or error handling, so any exception from the data source reaches the
 * caller.
 */
package video.repository

import videomodel.HomeFeed
import videomodel.SeriesDetail
import videomodel.VideoDetail
import videosource.VideoDataSource

class VideoRepositoryImpl(
    private val dataSource: VideoDataSource
) : VideoRepository {
    
    override suspend fun getVideoDetail(videoId: String): VideoDetail {
        return dataSource.getVideoDetail(videoId)
    }
    
    override suspend fun getSeriesDetail(seriesId: String): SeriesDetail {
        return dataSource.getSeriesDetail(seriesId)
    }
    
    override suspend fun getHomeFeed(): HomeFeed {
        return dataSource.getHomeFeed()
    }
}
