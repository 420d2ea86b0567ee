package com.yidui.utils

import app.logging.LogFacade

/**
 * Tagged logging under every name the code calls (d/debug, i/info, w, e/error, v), written as
 * [LogFacade] writes it: to logcat and the app's log file at the configured levels.
 */
object LogUtils {
    @JvmStatic fun v(tag: String?, msg: String?) = LogFacade.v(tag ?: "", msg)
    @JvmStatic fun d(tag: String?, msg: String?) = LogFacade.d(tag ?: "", msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun i(tag: String?, msg: String?) = LogFacade.i(tag ?: "", msg)
    @JvmStatic fun info(tag: String?, msg: String?) = i(tag, msg)
    @JvmStatic fun w(tag: String?, msg: String?) = LogFacade.w(tag ?: "", msg)
    @JvmStatic @JvmOverloads fun e(tag: String?, msg: String?, t: Throwable? = null) =
        if (t == null) LogFacade.e(tag ?: "", msg) else LogFacade.logException(tag ?: "", t, msg)
    @JvmStatic @JvmOverloads fun error(tag: String?, msg: String?, t: Throwable? = null) = e(tag, msg, t)
}
