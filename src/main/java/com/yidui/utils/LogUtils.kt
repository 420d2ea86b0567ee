package com.yidui.utils

import android.util.Log

/**
 * Tagged logging to logcat under every name the code calls (d/debug, i/info, w, e/error, v).
 */
object LogUtils {
    @JvmStatic fun v(tag: String?, msg: String?) { Log.v(tag ?: "", msg ?: "") }
    @JvmStatic fun d(tag: String?, msg: String?) { Log.d(tag ?: "", msg ?: "") }
    @JvmStatic fun debug(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) { Log.i(tag ?: "", msg ?: "") }
    @JvmStatic fun info(tag: String?, msg: String?) = i(tag, msg)
    @JvmStatic fun w(tag: String?, msg: String?) { Log.w(tag ?: "", msg ?: "") }
    @JvmStatic @JvmOverloads fun e(tag: String?, msg: String?, t: Throwable? = null) { Log.e(tag ?: "", msg ?: "", t) }
    @JvmStatic @JvmOverloads fun error(tag: String?, msg: String?, t: Throwable? = null) = e(tag, msg, t)
}
