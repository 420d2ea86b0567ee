/*
 * Declares permission operations: checking one permission or a set of module and system
 * permissions, requesting them with a listener or a PermissionCallbacks block, reading denied
 * state, opening app settings and showing a denied dialog.
 */
package permission2

import android.app.Activity
import android.content.Context
import permissioncore.PermissionItem
import permissionmodule.PermissionModule

interface PermissionManager {
    fun openAppSettings(context: Context)
    fun deniedState(activity: Activity, permissions: List<String>): Boolean
    fun checkPermission(context : Context, permission : String) : Boolean

    /**
     * Both arrays default to empty, so callers can pass only the kind they need.
     */
    fun hasModulePermissions(context: Context, modulePermission: Array<PermissionItem> = arrayOf(), onlySysPermissions: Array<String> = arrayOf()): Boolean
    fun requestPermissions(context: Context, permissions: Array<String>, listener: PermissionListener)
    /**
     * The init block runs with PermissionCallbacks as its receiver, so callers can call onGranted,
     * onDenied and onCancelled directly inside it.
     */
    fun requestPermissions(context: Context, permissions: Array<String>, init: PermissionCallbacks.() -> Unit)
    fun requestModulePermissions(context: Context, modulePermissions: Array<PermissionItem>, listener: PermissionListener)
    fun requestModulePermissions(context: Context, modulePermissions: Array<PermissionItem>, init: PermissionCallbacks.() -> Unit)
    fun requestModulePermissions(context: android.content.Context, modulePermissions : Array<PermissionModule>, listener: PermissionListener)
    fun showDefaultDeniedDialog(context: Context, permissions : List<String>, cancellable: Boolean = true, onDenied: () -> Unit = {})
}
