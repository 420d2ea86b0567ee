package util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/** Login and process checks; whether a member is signed in is [utils.LoginUtils]'s answer. */
object LoginUtils {

    @JvmStatic
    fun isLogin(context: Context?): Boolean = context != null && utils.LoginUtils.isLoggedIn(context)

    @JvmStatic
    fun isLoggedIn(context: Context?): Boolean = isLogin(context)

    /** Whether a member is signed in, for actions that need one: a usable context and a login. */
    @JvmStatic
    fun checkLogin(context: Context?): Boolean = isAvailable(context)

    /** A live screen with a signed-in member. */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean = ContextUtils.isValid(context) && isLogin(context)

    @JvmStatic
    fun isContextValid(context: Context?): Boolean = ContextUtils.isValid(context)

    /** The signed-in member for crash and log reports. */
    @JvmStatic
    fun getUserInfo(): String = "uid=${family.FamilyInfoHelper.getUserId()}"

    /** Whether this process is the app's main one (its name is the package name). */
    @JvmStatic
    fun isMainProcess(context: Context?): Boolean {
        context ?: return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: return true
        return name == context.packageName
    }
}
