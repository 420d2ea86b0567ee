package roommode

import com.mltech.data.live.bean.LiveRoom
import family.FamilyRoomType

/** Three-person video match rooms, public or private. */
fun LiveRoom.isVideoMatchRoom(): Boolean =
    liveMode == FamilyRoomType.THREE_VIDEO.value || liveMode == FamilyRoomType.THREE_VIDEO_PRIVATE.value

/** The private audio match room. */
fun LiveRoom.isAudioMatchRoom(): Boolean = liveMode == FamilyRoomType.THREE_AUDIO_PRIVATE.value

/** Audio rooms with numbered mic seats. */
fun LiveRoom.isAudioSeatRoom(): Boolean =
    liveMode == FamilyRoomType.THREE_5_MIC.value || liveMode == FamilyRoomType.THREE_7_MIC.value
