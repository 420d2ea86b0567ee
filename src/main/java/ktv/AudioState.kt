package ktv

/** One speaker's audio level in the channel: [uid] and its [volume] (0..255). */
data class AudioState(val uid: Int, val volume: Int)
