package app.utils

import android.content.Context

object ContextUtils {
    /** A context one may still show things on (not a finished or destroyed screen). */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean = util.ContextUtils.isContextValid(context)
}
