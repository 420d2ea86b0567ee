/*
 * Keeps four string resource ids from R in static fields, read by name.
 */
package app.ids;

import me.yidui.R;

/**
 * String ids of the live-room identity-auth entry.
 */
public final class StringIds {
	public static int authEntryCountdown = R.string.auth_entry_countdown;
	public static int authEntryIdle = R.string.auth_entry_idle;
	public static int authEntryRecording = R.string.auth_entry_recording;
	public static int authRecordStartFailed = R.string.auth_record_start_failed;
}
