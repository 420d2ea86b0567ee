package Rc

import Qc.GiftDataSource

enum class EffectResType {
    /** Download and keep the effect files on disk. */
    SaveEffectRes,
}

/**
 * One pre-download job of the effect-download module: which gifts to fetch, where their
 * descriptions come from, and how old archives are treated.
 */
data class EffectDownloadRequest(
    val isNewRegister: String,
    val isInstall: String,
    val isVestUser: Boolean,
    val isDeleteUnusedZip: Boolean,
    val enableDeleteZip: Boolean,
    val isOkhttpClientUpdate: Int,
    val mode: EffectResType,
    val dataSource: GiftDataSource,
    val giftIds: List<String>,
    val enableBatchPreDownload: Boolean,
    val preDownloadTimeoutMillis: Long,
)
