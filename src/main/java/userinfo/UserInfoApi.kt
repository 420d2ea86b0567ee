package userinfo

import android.content.Context
import com.yidui.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.GET

/** The logged-in member's own profile from the backend. */
object UserInfoApi {

    interface Api {
        @GET("v3/members/mine")
        fun getMine(): Call<V2Member>
    }

    /** Hears the profile request. */
    abstract class UserInfoCallback : Callback<V2Member>

    @JvmStatic
    fun getUserInfo(context: Context?, callback: UserInfoCallback) {
        fb.ServiceLocator.get(Api::class.java).getMine().enqueue(callback)
    }
}
