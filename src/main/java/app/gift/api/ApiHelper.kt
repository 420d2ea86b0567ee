/*
 * Gives callers one static entry that passes a gift-list request, cache flag and result callback
 * unchanged to GiftListLoader.
 */
package app.gift.api

import com.yidui.ui.gift.bean.GiftResponse
import giftlist.GiftListLoader

object ApiHelper {
    /** Loads a scene's gift list; see [GiftListLoader.loadGiftList]. */
    @JvmStatic
    fun fetch(
        withCache: Boolean,
        scene: String,
        targetId: String,
        count: Int,
        sceneId: String,
        boxCategory: String,
        onResult: (GiftResponse?) -> Unit,
    ) = GiftListLoader.loadGiftList(withCache, scene, targetId, count, sceneId, boxCategory, onResult)
}
