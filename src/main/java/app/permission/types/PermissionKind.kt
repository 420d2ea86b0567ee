package app.permission.types

import android.Manifest
import app.permission.PermissionItem

/** Single device permissions. */
object PermissionKind {
    object Mic : PermissionItem {
        override val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    }
}

/** Permission groups a feature needs together. */
object PermissionTypes {
    /** What a video call needs besides the mic: the camera. */
    object TypeItem : PermissionItem {
        override val permissions = arrayOf(Manifest.permission.CAMERA)
    }
}
