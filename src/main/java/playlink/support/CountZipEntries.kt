package playlink.support

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream

/**
 * 计算 ZIP 文件中的条目数量
 * 使用 ZipInputStream 逐个读取条目
 *
 * @param zipFile 要统计的 ZIP 文件
 * @return ZIP 中的条目总数
 */
internal suspend fun countZipEntries(zipFile: File): Int {
    var totalFiles = 0
    ZipInputStream(
        BufferedInputStream(FileInputStream(zipFile))
    ).use { zipStream ->
        while (zipStream.nextEntry != null) {
            // Every entry counts once, directories included, so an empty archive returns 0.
            totalFiles++
            zipStream.closeEntry()
        }
    }
    return totalFiles
}
