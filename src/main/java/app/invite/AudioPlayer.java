/*
 * A plain subclass of the platform MediaPlayer that adds no members.
 */
package app.invite;

import android.media.MediaPlayer;

public class AudioPlayer extends MediaPlayer {
}
