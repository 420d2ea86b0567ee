package permissionmodule

import android.Manifest

/** The app's features that need runtime permissions, each with the permissions it takes. */
enum class PermissionModule(val permissions: Array<String>) {
    CAMERA(arrayOf(Manifest.permission.CAMERA)),
    RECORD_AUDIO(arrayOf(Manifest.permission.RECORD_AUDIO)),
    LIVE(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)),
    STORAGE(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)),
    LOCATION(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
    PHONE_STATE(arrayOf(Manifest.permission.READ_PHONE_STATE))
}
