package member

import android.content.Context
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import service.ServiceLocator

/** Reloads the current member from the server and stores it. */
object UserInfoApi {

    interface Api {
        @GET("v2/members/{id}/info")
        fun fetchMember(@Path("id") memberId: String?): Call<CurrentMember>
    }

    /** [onResult] gets the stored member, or null when the reload failed. */
    @JvmStatic
    fun refreshMemberInfo(context: Context, onResult: ((CurrentMember?) -> Unit)?) {
        val mine = ExtCurrentMember.mine(context)
        ServiceLocator.get(Api::class.java).fetchMember(mine.id).enqueue(object : Callback<CurrentMember> {
            override fun onResponse(call: Call<CurrentMember>, response: Response<CurrentMember>) {
                val fresh = response.body()
                if (response.isSuccessful && fresh != null) {
                    // The token is not part of the member info; keep the stored one.
                    if (fresh.token.isNullOrEmpty()) fresh.token = mine.token
                    ExtCurrentMember.save(context, fresh)
                    onResult?.invoke(fresh)
                } else {
                    onResult?.invoke(null)
                }
            }

            override fun onFailure(call: Call<CurrentMember>, t: Throwable) {
                onResult?.invoke(null)
            }
        })
    }
}
