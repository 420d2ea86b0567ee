package app.login.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.login.bean.RegisterLiveReceptionBean

import okhttp3.ResponseBody

/**
 * Same reception_config endpoint as LoginApi, wrapped in Call with nullable payload.
 */
interface ReceptionConfigApi {
    @GET("v3/video_rooms/reception_config")
    fun receptionConfig(@Query("from") from: String?): Call<ResponseBaseBean<RegisterLiveReceptionBean?>?>

    /**
     * Raw body; the caller parses the member JSON itself.
     */
    @GET("v3/members/mine")
    fun fetchMember(): Call<ResponseBody>
}
