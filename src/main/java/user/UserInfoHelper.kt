package user

import android.content.Context
import com.mltech.core.common.utils.AppContextHolder

/** Reloads the signed-in member from the backend and keeps it as the current member. */
object UserInfoHelper {
    @JvmStatic
    fun refreshUserInfo(context: Context?) {
        member.UserInfoApi.refreshMemberInfo(context ?: AppContextHolder.getContext(), null)
    }
}
