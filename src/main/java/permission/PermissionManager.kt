/*
 * Collects the permissions of the given items, reports at once when all are granted, and otherwise
 * adds a headless RequestFragment to the activity that launches the system request. The user's
 * answer returns through the fragment's onResult lambda. Permissions that stay refused go to
 * denied, which lets the callback handle them first and falls back to a toast. One shared instance
 * serves every caller.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission2.PermissionCallbacks
import permissioncallback.PermissionCallback
import util.ContextUtils

/**
 * Asks for the Android permissions that features need. Granted ones are reported at once; the
 * rest are requested from the user on the context's activity. Without an activity they count as
 * denied. A denial the callback leaves unhandled is explained in a toast.
 */
class PermissionManager private constructor() {

    fun request(context: Context, items: Array<out PermissionItem>, callback: PermissionCallback?) {
        // Items can overlap, so duplicates are collapsed: LIVE plus Mic asks for CAMERA and
        // RECORD_AUDIO once each.
        val needed = items.flatMap { it.permissions.asList() }.distinct()
        val missing = needed.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            // The callback gets every needed permission, not only the missing ones, and its return
            // value is ignored here.
            callback?.onGranted(needed)
            return
        }
        val activity = ContextUtils.findActivity(context) as? FragmentActivity
        // Committing a fragment transaction after the state is saved throws, so that case is
        // reported as a denial instead of being requested.
        if (activity == null || activity.supportFragmentManager.isStateSaved) {
            denied(context, missing, callback)
            return
        }
        val fragment = RequestFragment()
        // The missing permissions travel in the fragment's arguments so that onCreate can read
        // them back.
        fragment.arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, missing.toTypedArray()) }
        // A permission absent from the result map, as when the request is cancelled, counts as
        // refused too. Granting then reports every needed permission.
        fragment.onResult = { result ->
            val refused = missing.filter { result[it] != true }
            if (refused.isEmpty()) callback?.onGranted(needed) else denied(activity, refused, callback)
        }
        // commitNow runs the add at once instead of queueing it behind other pending transactions.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
    }

    fun requestPermissions(context: Context, items: Array<out PermissionItem>, callback: PermissionCallback?) =
        request(context, items, callback)

    /** The same request, with its outcome set in a [PermissionCallbacks] block. */
    fun requestModulePermission(context: Context, items: Array<out PermissionItem>, init: PermissionCallbacks.() -> Unit) {
        // Only the lambdas that init sets are non-null; the adapter below treats a missing one as
        // unhandled.
        val callbacks = PermissionCallbacks().apply(init)
        request(context, items, object : PermissionCallback {
            override fun onGranted(permissions: List<String>): Boolean {
                callbacks.onGranted?.invoke(permissions)
                return true
            }

            // With no onDenied block this returns false, so denied shows the default toast.
            override fun onDenied(permissions: List<String>): Boolean {
                val handler = callbacks.onDenied ?: return false
                handler(permissions)
                return true
            }
        })
    }

    private fun denied(context: Context, permissions: List<String>, callback: PermissionCallback?) {
        // A callback returning true has handled the denial itself, so no toast is shown.
        if (callback?.onDenied(permissions) == true) return
        // Permissions with no message are skipped, and a message shared by two permissions is
        // shown only once, one message per line.
        val text = permissions.mapNotNull { PermissionMapper.getMessage(it) }.distinct().joinToString("\n")
        // The application context keeps the toast independent of the activity's life.
        if (text.isNotEmpty()) Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).show()
    }

    /** Asks the user for the permissions in its arguments, reports the answer, and removes itself. */
    class RequestFragment : Fragment() {
        internal var onResult: ((Map<String, Boolean>) -> Unit)? = null

        /**
         * Registered as a field initializer, so it exists before the fragment is created, as the
         * Activity Result API requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result)
            // Cleared so the result is handled at most once. The fragment then removes itself even
            // if state was already saved.
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray(KEY_PERMISSIONS)
            // Launches only on first creation, so a recreated fragment does not ask the user
            // again.
            if (savedInstanceState == null && permissions != null) launcher.launch(permissions)
        }
    }

    companion object {
        private const val TAG = "permission_request"
        private const val KEY_PERMISSIONS = "permissions"
        /**
         * instance() and getInstance() both return this single object.
         */
        private val shared = PermissionManager()

        @JvmStatic
        fun instance(): PermissionManager = shared

        @JvmStatic
        fun getInstance(): PermissionManager = shared
    }
}
