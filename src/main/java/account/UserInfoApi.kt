package account

import android.content.Context
import com.yidui.ui.me.bean.V2Member
import network.ApiCall
import network.ApiCallback
import retrofit2.http.GET

/** The logged-in member's own profile (rose count included) from the backend. */
object UserInfoApi {

    interface Api {
        @GET("v3/members/mine")
        fun getMine(): ApiCall<V2Member>
    }

    /** Hears the profile request. */
    abstract class UserInfoCallback : ApiCallback<V2Member>

    @JvmStatic
    fun getMember(context: Context?, callback: UserInfoCallback) {
        fb.ServiceLocator.get(Api::class.java).getMine().enqueue(callback)
    }
}
