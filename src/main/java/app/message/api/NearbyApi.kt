/*
 * Requests nearby members, sending the single group string under the query key group_ab[], and
 * gets back an enveloped list.
 */
package app.message.api

import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.message.bean.NearbyBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface NearbyApi {

    /** 获取附近会员 **/
    @GET("v3/members/nearby_new")
    fun getNearbyMembers(@Query("group_ab[]") group: String): Call<ResponseBaseBean<List<NearbyBean>>>
}
