package ext

import android.content.res.Resources

/** The text as an Int, or 0 when it isn't a number. */
fun String?.toIntValue(): Int = this?.trim()?.toIntOrNull() ?: 0

/** The text as a Long, or 0 when it isn't a number. */
fun String?.toLongValue(): Long = this?.trim()?.toLongOrNull() ?: 0L

/** These dp in pixels on this device. */
fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
