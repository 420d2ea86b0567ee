/*
 * Folder name with a leading path separator, for appending to a base path.
 */
package video.cache

import java.io.File

object VideoCacheDir {
    val cacheDirName = File.separator + "exo_video_cache"
}
