/*
 * Declares the Retrofit endpoints for sending a gift and for the family reciprocate-invite
 * request, each returning a network Deferred.
 */
package app.gift

import com.mltech.core.common.api.ApiResult
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.live.business.gift.bean.GiftReturnRequestBody
import network.Deferred
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface GiftApi {

    /**
     * Form-encoded POST where the gift id fills the path and every other parameter becomes a form
     * field, and Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("v3/gift/{id}")
    fun sendGift(
        @Path("id") id: Int,
        @Field("target_id") targetId: String?,
        @Field("scene_type") scene_type: String?,
        @Field("scene_id") scene_id: String?,
        @Field("count") count: Int,
        @Field("box_category") boxCategory: String?,
        @Field("package_gift_id") package_gift_id: Int,
        @Field("boost_id") boost_id: Long,
        @Field("recomId") recomId: String?,
        @Field("multiple_people") multiple_people: Boolean,
        @Field("set_gift_id") set_gift_id: Int,
        @Field("new_scene_id") new_scene_id: String?,
        @Field("new_scene_type") new_scene_type: String?
    ): Deferred<MelveNixRecord?>

    /**
     * Sends the body through the configured converter rather than as form fields, and the result
     * may be null.
     */
    @POST("v3/family/reciprocate_invite")
    fun reciprocateInvite(
        @Body body: GiftReturnRequestBody
    ): Deferred<ApiResult?>
}
