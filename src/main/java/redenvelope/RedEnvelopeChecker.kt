/*
 * Asks the backend over Retrofit whether a red envelope is waiting. The request is queued, and the
 * callback fires only for a body with code 0 whose data has has_red_package set.
 */
package redenvelope

import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.live.video.bean.BoostRedPackageCheckBean
import locator.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

interface RedEnvelopeApi {
    /**
     * The path is resolved against the base URL of the Retrofit instance that ServiceLocator
     * supplies.
     */
    @GET("v3/boost/red_package/check")
    fun check(): Call<ResponseBaseBean<BoostRedPackageCheckBean>>
}

/**
 * Asks the backend whether a red envelope waits for the member; [check]'s callback runs only
 * when one does.
 */
class RedEnvelopeChecker {

    fun check(onRedEnvelope: (BoostRedPackageCheckBean) -> Unit) {
        ServiceLocator.get(RedEnvelopeApi::class.java).check()
            .enqueue(object : Callback<ResponseBaseBean<BoostRedPackageCheckBean>> {
                override fun onResponse(
                    call: Call<ResponseBaseBean<BoostRedPackageCheckBean>>,
                    response: Response<ResponseBaseBean<BoostRedPackageCheckBean>>
                ) {
                    // A missing body, as Retrofit gives for an error status, or missing data ends
                    // the check silently, the same as a failure in onFailure.
                    val body = response.body() ?: return
                    val data = body.data ?: return
                    if (body.code == 0 && data.has_red_package) onRedEnvelope(data)
                }

                override fun onFailure(call: Call<ResponseBaseBean<BoostRedPackageCheckBean>>, t: Throwable) {}
            })
    }
}
