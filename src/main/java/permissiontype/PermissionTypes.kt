package permissiontype

import android.Manifest
import permission.PermissionItem

/** Permission needs of the live module. */
object PermissionTypes {
    /** What a live-room mic needs: the camera for video and the microphone. */
    @JvmField
    val Item: PermissionItem = object : PermissionItem {
        override val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
