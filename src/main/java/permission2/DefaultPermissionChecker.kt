/*
 * Implements PermissionChecker by answering true to both queries, for every permission string.
 */
package permission2

import permissioncore.LoggerFactory

class DefaultPermissionChecker : PermissionChecker {
    private val TAG = DefaultPermissionChecker::class.java.simpleName
    override fun isRequestPermission(permission: String): Boolean {
        // Each call logs the permission with a fixed true result.
        LoggerFactory.getLogger().i(TAG,"isRequestPermission:: permission=$permission , isRequest=${true}")
        return true
    }

    override fun hasPermission(permission: String): Boolean = true
}
