package app.media

import android.content.Context
import android.media.AudioManager
import com.mltech.core.common.utils.AppContextHolder

/** Whether media is playing on the device, so a preview should not start sound or video. */
object MediaStateHelper {
    @JvmStatic
    fun isMediaPlaying(): Boolean {
        val audio = AppContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        return audio?.isMusicActive == true
    }
}
