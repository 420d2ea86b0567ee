/*
 * Holds download settings with defaults: type paths, a maximum speed, a minimum required free
 * space and an optional trace.
 */
package app.download

import app.downloadtype.DownloadTrace
import app.downloadtype.DownloadTypePath

data class DownloadConfig(val downloadTypePathList: List<DownloadTypePath> = emptyList(),
                          val maxSpeed: Int = 1024,
                          val minimalRequiredFreeSpace: Long = 200,
                          @Suppress("UNUSED_PARAMETER") val trace: DownloadTrace? = null)
