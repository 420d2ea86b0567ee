package videomodel

import java.io.Serializable

/** One episode: where it plays from and which series it belongs to. */
data class VideoDetail(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val cover_url: String? = null,
    val series_id: String? = null,
    val episode: Int = 0,
    val duration: Long = 0L
) : Serializable

/** A series with its episodes in order. */
data class SeriesDetail(
    val id: String? = null,
    val title: String? = null,
    val cover_url: String? = null,
    val episodes: List<VideoDetail>? = null
) : Serializable

/** The series the short-drama home page lists. */
data class HomeFeed(val series: List<SeriesDetail>? = null) : Serializable
