package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.mltech.core.common.utils.AppContextHolder
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's path router. A path is registered with an activity class (opened with the params as
 * intent extras), a fragment class (made with the params as arguments) or a handler object
 * (returned by [find]). An unregistered path opens nothing and gives null.
 */
object RouterNavigator {

    private val routes = ConcurrentHashMap<String, Any>()

    /** Registers [target] under [path], replacing an earlier one. */
    @JvmStatic
    fun register(path: String, target: Any) {
        routes[path] = target
    }

    /** What [path] is registered with, or null. */
    @JvmStatic
    fun find(path: String): Any? = routes[path]

    /** The context screens are opened from: the application's, so each opens in a new task. */
    @JvmStatic
    fun getContext(): Context = AppContextHolder.getContext()

    @JvmStatic
    fun open(path: String, vararg params: Pair<String, Any?>): Boolean = request(path).apply {
        params.forEach { addParam(it.first, it.second) }
    }.go()

    @JvmStatic
    fun navigate(path: String, vararg params: Pair<String, Any?>): Boolean = open(path, *params)

    @JvmStatic
    fun request(path: String): Request = Request(path)

    @JvmStatic
    fun build(path: String): Request = Request(path)

    /** A new instance of the fragment registered under [path], with [params] as its arguments. */
    @JvmStatic
    fun openFragment(path: String, vararg params: Pair<String, Any?>): Fragment? {
        val target = routes[path] as? Class<*> ?: return null
        if (!Fragment::class.java.isAssignableFrom(target)) return null
        val fragment = target.getDeclaredConstructor().newInstance() as Fragment
        fragment.arguments = toBundle(params.toMap())
        return fragment
    }

    @JvmStatic
    fun createFragment(path: String): Fragment? = openFragment(path)

    /**
     * Copies the arguments (of a fragment) or intent extras (of an activity) into the same-named
     * fields of [target] whose type can hold them.
     */
    @JvmStatic
    fun inject(target: Any) {
        val args = when (target) {
            is Fragment -> target.arguments
            is Activity -> target.intent?.extras
            else -> null
        } ?: return
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!args.containsKey(field.name)) continue
                @Suppress("DEPRECATION")
                val value = args.get(field.name) ?: continue
                val boxed = field.type.kotlin.javaObjectType
                if (boxed.isInstance(value)) {
                    field.isAccessible = true
                    field.set(target, value)
                }
            }
            type = type.superclass
        }
    }

    /** One navigation being built: its params, then [go]. */
    class Request(private val path: String) {
        private val params = LinkedHashMap<String, Any?>()

        fun addParam(key: String, value: Any?): Request = apply { params[key] = value }
        fun param(key: String, value: Any?): Request = addParam(key, value)
        fun withParam(key: String, value: Any?): Request = addParam(key, value)
        fun withString(key: String, value: String?): Request = addParam(key, value)

        /** Opens the activity registered under the path; false when there is none. */
        fun go(): Boolean {
            val target = routes[path] as? Class<*> ?: return false
            if (!Activity::class.java.isAssignableFrom(target)) return false
            val context = getContext()
            val intent = Intent(context, target).putExtras(toBundle(params))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }

        fun navigate(): Boolean = go()
    }

    private fun toBundle(params: Map<String, Any?>): Bundle = Bundle().apply {
        for ((key, value) in params) {
            when (value) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
}
