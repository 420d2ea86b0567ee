package playlink.support

import java.io.File

internal object FileUtils {
    /** Keeps letters, digits, '.', '-' and '_' of a name, replacing every other character (path separators included) with '_'. */
    fun sanitizeFileName(fileName: String): String =
        fileName.replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }

    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
