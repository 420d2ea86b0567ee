package app.message.ui

import android.app.AlertDialog
import android.content.Context
import util.ContextUtils

/** Answers where the backend refuses a function because the friendship level is too low. */
object FunctionLimitHelper {
    /** The refusal codes of a friendship-level limit. */
    private val LIMIT_CODES = setOf(50101, 50102)

    @JvmStatic
    fun isLimitCode(code: Int?): Boolean = code != null && code in LIMIT_CODES

    /** Shows the limit with the backend's [error] text; [mode] is the room mode that was refused. */
    @JvmStatic
    fun showLimitDialog(context: Context, mode: String?, error: String?) {
        if (!ContextUtils.isContextValid(context)) return
        AlertDialog.Builder(context)
            .setTitle("功能未解锁")
            .setMessage(error?.takeIf { it.isNotEmpty() } ?: "亲密度等级不足，多聊聊天提升亲密度吧")
            .setPositiveButton("知道了", null)
            .show()
    }
}
