package app.gift

import aE.a0a
import aE.a0c
import aE.a0e
import aE.a0o
import aE.a0s
import com.mltech.core.common.api.ApiResult
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.live.business.gift.bean.GiftReturnRequestBody

interface GiftApi {

    /**
     * The quoted keys are the names sent with each value, so renaming a Kotlin parameter does not
     * change them.
     */
    @a0e
    @a0o("v3/gift/{id}")
    fun sendGift(
        @a0s("id") id: Int,
        @a0c("target_id") targetId: String?,
        @a0c("scene_type") scene_type: String?,
        @a0c("scene_id") scene_id: String?,
        @a0c("count") count: Int,
        @a0c("box_category") boxCategory: String?,
        @a0c("package_gift_id") package_gift_id: Int,
        @a0c("boost_id") boost_id: Long,
        @a0c("recomId") recomId: String?,
        @a0c("multiple_people") multiple_people: Boolean,
        @a0c("set_gift_id") set_gift_id: Int,
        @a0c("new_scene_id") new_scene_id: String?,
        @a0c("new_scene_type") new_scene_type: String?
    ): hb.a0a<MelveNixRecord?>

    /**
     * Takes one whole body object instead of separate named fields like sendGift.
     */
    @a0o("v3/family/reciprocate_invite")
    fun reciprocateInvite(
        @a0a body: GiftReturnRequestBody
    ): hb.a0e<ApiResult?>
}
