package com.yidui.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/**
 * Device and app state; [attach] is called with each resumed activity.
 */
object DeviceUtils {
    private var appContext: Context? = null

    @JvmStatic
    fun attach(activity: Activity) {
        appContext = activity.applicationContext
    }

    /** Whether this app's process is the foreground one. */
    @JvmStatic
    fun isAppForeground(context: Context?): Boolean {
        val ctx = context ?: return false
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.runningAppProcesses.orEmpty().any {
            it.processName == ctx.packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /** The app's version name, see [com.mltech.core.common.utils.DeviceUtils.getAppVersion]. */
    @JvmStatic
    fun getAppVersion(): String = com.mltech.core.common.utils.DeviceUtils.getAppVersion()

    private const val FLAGS_KEY = "device_flags"
    private const val SCENE_ROOM = 1
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** Whether the current member registered less than [days] days ago. */
    @JvmStatic
    fun isRegisterWithinDays(context: Context?, days: Int): Boolean {
        val registerAt = com.yidui.model.ext.ExtCurrentMember.mine(context).register_at ?: return false
        val millis = iC.TimeParser.toMillis(registerAt)
        return millis > 0 && System.currentTimeMillis() - millis < days * DAY_MILLIS
    }

    /** Whether this device carries [flag] in the flags the app stored for it. */
    @JvmStatic
    fun hasFlag(context: Context?, flag: Int): Boolean = PrefUtils.getInt(context, FLAGS_KEY, 0) and flag != 0

    /** Whether [context] is in [scene]; scene 1 is a room screen (live, team or love video). */
    @JvmStatic
    fun isInScene(context: Context?, scene: Int): Boolean {
        if (scene != SCENE_ROOM || context == null) return false
        return generateSequence<Class<*>>(context.javaClass) { it.superclass }.any { it.name in ROOM_SCREENS }
    }

    private val ROOM_SCREENS = setOf(
        "com.yidui.ui.live.base.BaseLiveRoomActivity",
        "com.yidui.ui.live.base.BaseRoomActivity",
        "com.yidui.ui.live.love_video.MelveRenActivity"
    )
}
