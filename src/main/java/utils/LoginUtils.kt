package utils

import android.content.Context
import com.yidui.model.ext.ExtCurrentMember

object LoginUtils {
    /** Whether a member is signed in: the stored current member has an id. */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = !ExtCurrentMember.mine(context).id.isNullOrEmpty()

    @JvmStatic
    fun isLogin(context: Context): Boolean = isLoggedIn(context)
}
