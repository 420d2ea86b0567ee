package app.login.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.login.bean.RegisterLiveReceptionBean

import kC.a1u

import okhttp3.ResponseBody

/**
 * Same reception_config endpoint as LoginApi, wrapped in a1u with nullable payload.
 */
interface ReceptionConfigApi {
    @GET("v3/video_rooms/reception_config")
    fun receptionConfig(@Query("from") from: String?): a1u<ResponseBaseBean<RegisterLiveReceptionBean?>?>

    /**
     * Raw body; the caller parses the member JSON itself.
     */
    @GET("v3/members/mine")
    fun fetchMember(): a1u<ResponseBody>
}
