package permissiontype

import android.Manifest
import permission.PermissionItem

/** Single-permission needs of the live features. */
object PermissionKind {
    /** Recording audio, for going on a mic. */
    @JvmField
    val Mic: PermissionItem = object : PermissionItem {
        override val permissions: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
    }
}
