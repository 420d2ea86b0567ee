/*
 * Declares the member-update REST call and hands out its implementation through ServiceLocator.
 */
package network

import com.yidui.ui.me.bean.MemberSmall
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The member API of the app's REST client. */
object ApiClient {

    interface MemberApi {
        /**
         * Sends a PUT with params as form-encoded Int fields in the body, while token and the
         * extra entries go into the query string.
         */
        @FormUrlEncoded
        @PUT("v2/members/{id}")
        fun updateMemberInfo(
            @Path("id") memberId: String?,
            @Query("token") token: String?,
            @FieldMap params: Map<String, Int>,
            @QueryMap extra: Map<String, @JvmSuppressWildcards Any>,
        ): Call<MemberSmall?>
    }

    /**
     * Each call asks ServiceLocator for the MemberApi again rather than keeping one here.
     */
    @JvmStatic
    fun getApi(): MemberApi = ServiceLocator.get(MemberApi::class.java)
}
