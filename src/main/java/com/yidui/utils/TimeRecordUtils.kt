/*
 * Keeps millisecond timestamps in the private time_record preferences file and tells whether a
 * saved one falls on the current calendar day. checkDailyFlag turns true once saveTimestamp has
 * stored a time from today.
 */
package com.yidui.utils

import android.content.Context
import java.util.Calendar

/**
 * Timestamps saved under a key, and whether one falls on today.
 */
object TimeRecordUtils {
    private const val PREFS = "time_record"

    @JvmStatic
    fun saveTimestamp(context: Context?, key: String, timestamp: Long) {
        // A null context saves nothing.
        context ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(key, timestamp).apply()
    }

    /**
     * A null context and a key never saved both give 0, which checkDailyFlag reads as not set.
     */
    @JvmStatic
    fun getTimestamp(context: Context?, key: String): Long =
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getLong(key, 0L) ?: 0L

    /** True when the timestamp saved under [key] is from today. */
    @JvmStatic
    fun checkDailyFlag(context: Context?, key: String): Boolean {
        val saved = getTimestamp(context, key)
        return saved > 0 && isSameDay(saved, System.currentTimeMillis())
    }

    /**
     * Compares year and day of year in the default time zone, so 23:59 and 00:01 the next morning
     * are different days.
     */
    private fun isSameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }
}
