package utils

import app.logging.LogManager

/** Path joining, under the name the storage map uses for [LogManager.joinPaths]. */
object PathUtils {
    fun join(vararg paths: String?): String = LogManager.joinPaths(*paths)
}
