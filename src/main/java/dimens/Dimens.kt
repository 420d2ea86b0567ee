package dimens

import android.content.res.Resources

/** These dp in pixels on this device. */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
