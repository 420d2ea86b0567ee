package files

/** The keys of the storage directories that other modules look up too. */
object FileKeys {
    fun albumKey() = "album"
    fun musicKey() = "music"
    fun voiceMusicKey() = "voice_music"
    fun momentKey() = "moment"
    fun emptyKey() = ""
}
