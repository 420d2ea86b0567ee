package appcontext

import android.app.Activity
import android.content.Context
import com.mltech.core.common.utils.AppContextHolder
import app.main.PopupGuard

/**
 * The application context and the live activities, for code without a context of its own.
 */
object AppContext {
    @JvmStatic
    fun getContext(): Context = AppContextHolder.getContext()

    @JvmStatic
    fun <T : Activity> findActivity(clazz: Class<T>): T? = PopupGuard.findActivity(clazz)
}
