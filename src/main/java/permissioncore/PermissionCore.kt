package permissioncore

import app.logging.LogFacade
import app.logging.Logger2

/** A feature's permission need, as the permission module names it. */
typealias PermissionItem = permission.PermissionItem

/** The permission module's logger. */
object LoggerFactory {
    private val instance: Logger2 by lazy { LogFacade.getLogger("permission") }

    @JvmStatic
    fun getLogger(): Logger2 = instance
}
