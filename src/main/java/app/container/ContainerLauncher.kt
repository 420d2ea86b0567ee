/*
 * Builds an explicit Intent for one of five container activities and starts it, either plainly or
 * for a result. start and startForResult both go through createIntent and launch only when the
 * context and the returned Intent are non-null. A call without a BarStyle produces the same extras
 * as a default BarStyle(): standard activity, colors of -1 and immersive false. With
 * startForResult, the container activity's result comes back to the calling activity's
 * onActivityResult under the given request code.
 */
package app.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yidui.ui.container.activity.AutoRotateContainerActivity
import com.yidui.ui.container.activity.SingleInstanceContainerActivity
import com.yidui.ui.container.activity.SingleTaskContainerActivity
import com.yidui.ui.container.activity.SingleTopContainerActivity
import com.yidui.ui.container.activity.StandardContainerActivity
import app.logging.LogFacade

/**
 * Fragment容器页面启动统一工具
 */
object ContainerLauncher {
    /**
     * Log tag for the info and error messages in createIntent.
     */
    private val TAG = ContainerLauncher::class.java.simpleName
    /**
     * These string values are the intent keys. The two internal keys are read only by the container
     * activities; the public ones are shared so readers can use the same constants.
     */
    internal const val EXTRA_FRAGMENT_CLASS = "container_fragment_class"
    internal const val EXTRA_FRAGMENT_ARGUMENTS = "container_fragment_arguments"
    const val EXTRA_STATUS_COLOR = "container_status_color"
    const val EXTRA_NAVIGATION_COLOR = "container_navigation_color"
    const val EXTRA_IMMERSIVE = "container_immersive"
    const val EXTRA_BACKGROUND_COLOR = "container_backgrand_color"

    /**
     * createIntent maps these mode values to activity classes. Any other value, and a null
     * BarStyle, selects StandardContainerActivity.
     */
    const val MODE_STANDARD = 0

    const val MODE_SINGLE_TASK = 1

    const val MODE_SINGLE_TOP = 2

    const val MODE_SINGLE_INSTANCE = 3

    const val MODE_AUTO_ROTATE = 16

    /**
     * 启动Fragment容器页面
     *
     * @param context       上下文
     * @param clazz         将显示的fragment类名
     * @param arguments     fragment参数
     * @param barStyle      页面的配置项
     */
    @JvmStatic
    fun start(
        context: Context?,
        clazz: Class<out Fragment?>?,
        arguments: Bundle? = null,
        barStyle: BarStyle? = null
    ) {
        // createIntent returns null for a null context or a null fragment class, and then nothing
        // is launched. The null-class case leaves only an error log.
        val intent = createIntent(context, clazz, arguments, barStyle)
        if (context != null && intent != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 启动Fragment容器页面
     *
     * @param activity      上下文
     * @param clazz         将显示的fragment类名
     * @param requestCode   该请求码会在 [Activity.onActivityResult] 中回传
     * @param arguments     fragment参数
     * @param barStyle      页面的配置项
     */
    @JvmStatic
    fun startForResult(
        activity: Activity?,
        fragmentClass: Class<out Fragment?>?,
        requestCode: Int,
        arguments: Bundle?,
        options: BarStyle?
    ) {
        // Same null rules as start. The request code is handed to startActivityForResult
        // unchanged.
        val intent = createIntent(activity, fragmentClass, arguments, options)
        if (activity != null && intent != null) {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Returns null when the context is null or the class is null. Otherwise the Intent always
     * carries the fragment class name and all four style extras, plus the arguments Bundle when
     * one is given.
     */
    private fun createIntent(
        context: Context?,
        fragmentClass: Class<out Fragment?>?,
        arguments: Bundle?,
        options: BarStyle?
    ): Intent? {
        if (context == null) return null
        // A null options object makes mode null, which falls to the else branch of the when below.
        val mode = options?.mode
        val className = fragmentClass?.name
        var intent: Intent? = null
        if (className != null) {
            LogFacade.info(TAG, "start :: launching fragment $className")
            // Example: BarStyle(mode = 2) matches MODE_SINGLE_TOP and targets
            // SingleTopContainerActivity, while mode 5 or 4 targets StandardContainerActivity.
            val toWhere: Class<*> = when (mode) {
                MODE_SINGLE_TASK -> SingleTaskContainerActivity::class.java
                MODE_SINGLE_TOP -> SingleTopContainerActivity::class.java
                MODE_SINGLE_INSTANCE -> SingleInstanceContainerActivity::class.java
                MODE_AUTO_ROTATE -> AutoRotateContainerActivity::class.java
                else -> StandardContainerActivity::class.java
            }
            intent = Intent(context, toWhere)
            intent.putExtra(EXTRA_FRAGMENT_CLASS, className)
            // These fallbacks equal BarStyle's constructor defaults, so null options and
            // BarStyle() put identical values into the extras.
            intent.putExtra(EXTRA_STATUS_COLOR, options?.statusColor ?: -1)
            intent.putExtra(EXTRA_NAVIGATION_COLOR, options?.navigationColor ?: -1)
            intent.putExtra(EXTRA_IMMERSIVE, options?.immersive ?: false)
            intent.putExtra(EXTRA_BACKGROUND_COLOR, options?.backgroundColor ?: -1)
            // Without arguments, the EXTRA_FRAGMENT_ARGUMENTS key is absent, so a getBundleExtra
            // on that key yields null.
            if (arguments != null) {
                intent.putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments)
            }
        } else {
            // No Intent is created on this branch, so the null from createIntent stops both start
            // methods.
            LogFacade.error(TAG, "start :: fragmentClass is empty")
        }
        return intent
    }
}
