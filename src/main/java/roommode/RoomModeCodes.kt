package roommode

import app.melveren.mode.MelveRenMode

/** The 1v1 love room modes under their short names. */
object RoomModes {
    @JvmStatic fun audio(): Int = MelveRenMode.audioMode()
    @JvmStatic fun video(): Int = MelveRenMode.videoMode()
}
