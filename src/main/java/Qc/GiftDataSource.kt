package Qc

import com.mltech.core.effect.file.bean.GiftResBean

/** Where the effect-download module reads gift resource descriptions from. */
interface GiftDataSource {
    fun loadGiftList(callback: (List<GiftResBean>?) -> Unit)
    fun loadGift(effectId: String, callback: (GiftResBean?) -> Unit)
}
