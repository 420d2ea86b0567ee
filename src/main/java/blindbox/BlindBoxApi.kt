/*
 * Declares a Retrofit GET for a room's blind-box info by key; a null sceneId leaves scene_id out
 * of the query.
 */
package blindbox

import com.yidui.ui.live.pk_live.bean.LiveBlindBoxBean
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

interface BlindBoxApi {
    @GET("v3/blind_box/room_info")
    fun getBlindBox(@Query("key") key: String, @Query("scene_id") sceneId: String?): ApiCall<LiveBlindBoxBean>?
}
