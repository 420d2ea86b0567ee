package app.common.util

import android.app.Activity
import android.content.Context
import com.yidui.model.ext.ExtCurrentMember

object LoginUtils {
    /** Logged in: the current member has an id and a token. */
    @JvmStatic
    fun isLogin(context: Context?): Boolean {
        val member = ExtCurrentMember.mine(context)
        return !member.id.isNullOrEmpty() && !member.token.isNullOrEmpty()
    }

    /** Like [isLogin], but only for a usable context. */
    @JvmStatic
    fun checkLogin(context: Context?): Boolean = isContextValid(context) && isLogin(context)

    /** A context that can still show UI: not null and not a finishing or destroyed activity. */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean = when (context) {
        null -> false
        is Activity -> !context.isFinishing && !context.isDestroyed
        else -> true
    }
}
