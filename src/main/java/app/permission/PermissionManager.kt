package app.permission

/** Reaches the app's [permission.PermissionManager]. */
object PermissionManager {
    @JvmStatic
    fun getInstance(): permission.PermissionManager = permission.PermissionManager.getInstance()
}
