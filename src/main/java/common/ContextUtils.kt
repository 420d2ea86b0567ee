/*
 * The six methods take a possibly-null context and return util.ContextUtils's answer for it
 * unchanged. @JvmStatic makes each one a plain static call from Java.
 */
package common

import android.content.Context

/** Java callers import this name; every check is [util.ContextUtils]'s. */
object ContextUtils {
    @JvmStatic
    fun isValid(context: Context?): Boolean = util.ContextUtils.isValid(context)

    @JvmStatic
    fun isActive(context: Context?): Boolean = util.ContextUtils.isActive(context)

    @JvmStatic
    fun isContextValid(context: Context?): Boolean = util.ContextUtils.isContextValid(context)

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean = util.ContextUtils.isContextAlive(context)

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean = util.ContextUtils.isActivityAlive(context)

    @JvmStatic
    fun isConnected(context: Context?): Boolean = util.ContextUtils.isConnected(context)
}
