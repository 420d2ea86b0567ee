package app.live.matchmaker

import app.base.CallbackResult
import app.callback.Callback2
import app.ui.core.CallbackRegistrar
import com.yidui.model.net.ApiResult
import com.yidui.ui.live.video.bean.GovernTip
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import service.ServiceLocator

/**
 * The server side of the "start live" entry: [addCallback] asks whether the member may apply to
 * go live (an ApiResult, with a popup text when restricted); [removeCallback] fetches the
 * governance notice (a GovernTip). Each answers through the callback given: (true, data) on
 * success, (false, result) on failure.
 */
class CupidLiveModel(
    private val api: CupidLiveApi = ServiceLocator.get(CupidLiveApi::class.java),
) : CallbackRegistrar {

    interface CupidLiveApi {
        @GET("v3/cupids/live_check")
        fun checkLiveRoom(): Call<ApiResult>

        @GET("v3/cupids/govern_tip")
        fun getGovernTip(): Call<GovernTip>
    }

    override fun addCallback(cb: Callback2<in Boolean, Any?, CallbackResult>) {
        api.checkLiveRoom().enqueue(answer(cb))
    }

    override fun removeCallback(cb: Callback2<in Boolean, Any?, CallbackResult>) {
        api.getGovernTip().enqueue(answer(cb))
    }

    private fun <T> answer(cb: Callback2<in Boolean, Any?, CallbackResult>): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                cb.invoke(true, response.body())
            } else {
                cb.invoke(false, ApiResult(response.code(), response.message()))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            cb.invoke(false, ApiResult(-1, t.message))
        }
    }
}
