package permission2

/**
 * DefaultPermissionChecker answers true to both checks for every permission.
 */
interface PermissionChecker {
    /**
     * 是否需要申请权限
     */
    fun isRequestPermission(permission: String): Boolean
    /**
     * 是否是应用配置权限
     */
    fun hasPermission(permission: String): Boolean
}
