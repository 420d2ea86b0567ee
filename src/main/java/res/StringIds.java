package res;

import me.yidui.R;

/**
 * Messages that explain why a permission is asked for.
 */
public final class StringIds
{
	public static int cameraPermissionMessage = R.string.camera_permission_message;
	public static int locationPermissionMessage = R.string.location_permission_message;
	public static int phoneStatePermissionMessage = R.string.phone_state_permission_message;
	public static int recordAudioPermissionMessage = R.string.record_audio_permission_message;
	public static int storagePermissionMessage = R.string.storage_permission_message;
}
