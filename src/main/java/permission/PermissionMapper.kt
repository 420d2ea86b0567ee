/*
 * Maps Android permission names to user-facing explanation strings taken from app resources. The
 * map is built when the object first initializes, so AppContextHolder must already return a usable
 * context by then. getMessage routes a few related permissions to an existing entry before the
 * lookup.
 */
package permission

import com.mltech.core.common.utils.AppContextHolder
import res.StringIds

object PermissionMapper {
    @JvmField
    val permissionMessages: HashMap<String, String> = hashMapOf(
        "android.permission.CAMERA" to AppContextHolder.getContext().getString(StringIds.cameraPermissionMessage),
        "android.permission.RECORD_AUDIO" to AppContextHolder.getContext().getString(StringIds.recordAudioPermissionMessage),
        "android.permission.WRITE_EXTERNAL_STORAGE" to
            AppContextHolder.getContext().getString(StringIds.storagePermissionMessage),
        "android.permission.ACCESS_FINE_LOCATION" to
            AppContextHolder.getContext().getString(StringIds.locationPermissionMessage),
        "android.permission.READ_PHONE_STATE" to
            AppContextHolder.getContext().getString(StringIds.phoneStatePermissionMessage)
    );

    @JvmStatic
    public fun getMessage(permission: String): String? {
        // CALL_PHONE, ACCESS_COARSE_LOCATION and READ_EXTERNAL_STORAGE reuse the message of their
        // paired permission. For example, READ_EXTERNAL_STORAGE returns the storage message. Any
        // name not in the map gives null.
        return when (permission) {
            "android.permission.CALL_PHONE" -> permissionMessages.get("android.permission.READ_PHONE_STATE");
            "android.permission.ACCESS_COARSE_LOCATION" -> permissionMessages.get("android.permission.ACCESS_FINE_LOCATION");
            "android.permission.READ_EXTERNAL_STORAGE" -> permissionMessages.get("android.permission.WRITE_EXTERNAL_STORAGE");
            else -> permissionMessages.get(permission);
        };
    }
}
