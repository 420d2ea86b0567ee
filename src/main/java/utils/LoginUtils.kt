package utils

import android.content.Context
import com.yidui.model.ext.ExtCurrentMember

object LoginUtils {
    /** Whether a member is signed in: the stored current member has an id and a token. */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean {
        val member = ExtCurrentMember.mine(context)
        return !member.id.isNullOrEmpty() && !member.token.isNullOrEmpty()
    }

    @JvmStatic
    fun isLogin(context: Context): Boolean = isLoggedIn(context)
}
