/*
 * Declares the follow, greeting and popup-config endpoints as Retrofit calls and hands them out
 * through the service locator, along with a helper that toasts a request failure. Callers get the
 * interface from getService(), enqueue the returned Call themselves and can use showExceptionToast
 * on the failure path.
 */
package app.common.http

import android.content.Context
import app.exception.ExceptionUtils
import com.mltech.core.common.utils.ToastUtil
import com.yidui.ui.home.bean.MemberHelloBean
import com.yidui.ui.home.bean.MemberPopupConfigBean
import com.yidui.ui.message.bean.v1.ConversationId
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** Follows and greetings between members, and the popups that go with them. */
interface MemberRelationApi {
    @FormUrlEncoded
    @POST("v3/relations/follow")
    fun follow(
        @Field("target_id") targetId: String?,
        @Field("is_super_like") superLike: Boolean,
        @Field("source") source: String,
        @Field("recom_id") recomId: String,
        @Field("page") page: String
    ): Call<ConversationId>

    @FormUrlEncoded
    @POST("v3/chats/say_hi")
    fun sayHi(
        @Field("target_id") targetId: String?,
        @Field("source") source: String,
        @Field("recom_id") recomId: String,
        @Field("recommended_match_message") message: String,
        @Field("is_gift_hello") isGiftHello: Int,
        @Field("gift_id") giftId: Int,
        @Field("click_pressure") clickPressure: Float,
        @Field("click_size") clickSize: Float
    ): Call<ConversationId>

    @GET("v3/members/popup_config")
    fun getMemberPopupConfig(): Call<MemberPopupConfigBean>

    @GET("v3/members/hello")
    fun getMemberHello(): Call<MemberHelloBean>
}

/** The member-relation endpoints on the app's Retrofit client, and how their failures are shown. */
object ApiClient {
    @JvmStatic
    fun getService(): MemberRelationApi = fb.ServiceLocator.get(MemberRelationApi::class.java)

    @JvmStatic
    fun showExceptionToast(context: Context?, prefix: String, t: Throwable?) {
        val reason = t?.let { ExceptionUtils.getErrorMessage(context, it) }
        // With no throwable or an empty reason, the toast is just the prefix. Otherwise the prefix
        // and reason are joined by a full-width colon: "Follow failed" and "timeout" give "Follow
        // failed：timeout".
        ToastUtil.show(if (reason.isNullOrEmpty()) prefix else "$prefix：$reason")
    }
}
