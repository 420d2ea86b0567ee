package appmanager

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers the home activity so app-wide modules can reach it.
 */
object ActivityInitializer {

    private var mainRef: WeakReference<Activity>? = null

    @JvmStatic
    fun init(activity: Activity) {
        mainRef = WeakReference(activity)
    }

    @JvmStatic
    fun getMainActivity(): Activity? = mainRef?.get()
}
