package playlink.support

import java.io.File

/**
 * 补丁升级信息
 */
data class PatchUpdateInfo(
    val patchTag: String,
    val patchDownLoadUrl: String,
    val patchBaseDirectory: File
)
