package user

import android.content.Context
import app.common.http.ApiErrorHandler
import com.google.gson.Gson
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

/** Reloads the signed-in member from the backend and keeps it as the current member. */
object UserInfoHelper {
    private val gson = Gson()

    @JvmStatic
    fun refreshUserInfo(context: Context?) {
        val id = ExtCurrentMember.mine(context).id
        if (id.isNullOrEmpty()) return
        ApiErrorHandler.getAppealService().getMemberInfo(id, "mine", null, 1).enqueue(object : ApiCallback<V2Member> {
            override fun onResponse(call: ApiCall<V2Member>, response: ApiResponse<V2Member>) {
                val body = response.body ?: return
                if (!response.isSuccessful) return
                ExtCurrentMember.save(context, gson.fromJson(gson.toJson(body), CurrentMember::class.java))
            }

            override fun onFailure(call: ApiCall<V2Member>, t: Throwable) {}
        })
    }
}
