package app.common.web

import android.content.Context
import app.schema.SchemaRouter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import service.ServiceLocator

/**
 * Opens web pages of the app, and fetches the member medal whose page explains how to go live.
 */
object WebRouter {

    class MedalBean {
        var medal_id: String? = null
        var name: String? = null
        var web_url: String? = null
    }

    interface MedalApi {
        @GET("v3/members/{id}/live_medal")
        fun fetchMedal(@Path("id") memberId: String?): Call<MedalBean>
    }

    /** [callback] gets (true, medal) on success and (false, null) on any failure. */
    @JvmStatic
    fun fetchMedal(context: Context?, memberId: String?, callback: (Boolean, MedalBean?) -> Unit) {
        ServiceLocator.create(MedalApi::class.java).fetchMedal(memberId).enqueue(object : Callback<MedalBean> {
            override fun onResponse(call: Call<MedalBean>, response: Response<MedalBean>) {
                val body = response.body()
                callback(response.isSuccessful && body != null, body)
            }

            override fun onFailure(call: Call<MedalBean>, t: Throwable) = callback(false, null)
        })
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (url.isNullOrBlank()) return
        SchemaRouter.dispatchUrl(url)
    }
}
