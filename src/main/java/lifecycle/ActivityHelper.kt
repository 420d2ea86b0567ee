package lifecycle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The state of the activity behind a context. */
object ActivityHelper {
    /** True when [context] has no activity behind it or that activity is finishing or destroyed. */
    @JvmStatic
    fun isActivityFinished(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val activity = c as? Activity ?: return true
        return activity.isFinishing || activity.isDestroyed
    }
}
