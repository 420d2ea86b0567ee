package com.yidui.utils

import java.io.File

object FileUtils {

    /** Deletes the file or directory at [path]; a blank path does nothing. */
    @JvmStatic
    fun delete(path: String?): Boolean = !path.isNullOrBlank() && deleteFile(File(path))

    /** Same as [delete]. */
    @JvmStatic
    fun remove(path: String?): Boolean = delete(path)

    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.deleteRecursively()
}
