package reception

import app.login.api.LoginApi
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.login.bean.RegisterLiveReceptionBean
import locator.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the backend which reception hall (a matchmaker's room) to offer the member.
 */
class ReceptionRequest(private val from: String = "home") {

    /** Hands over the offered hall, or null when there is none or the request failed. */
    fun fetch(onResult: (RegisterLiveReceptionBean?) -> Unit) {
        ServiceLocator.get(LoginApi::class.java).receptionConfig(from)
            .enqueue(object : Callback<ResponseBaseBean<RegisterLiveReceptionBean>> {
                override fun onResponse(
                    call: Call<ResponseBaseBean<RegisterLiveReceptionBean>>,
                    response: Response<ResponseBaseBean<RegisterLiveReceptionBean>>
                ) {
                    val body = response.body()
                    onResult(if (response.isSuccessful && body?.code == 0) body.data else null)
                }

                override fun onFailure(call: Call<ResponseBaseBean<RegisterLiveReceptionBean>>, t: Throwable) {
                    onResult(null)
                }
            })
    }
}
