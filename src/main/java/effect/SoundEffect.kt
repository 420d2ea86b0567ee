package effect

/** The voice effects a singer or speaker can apply; [preset] is the RTC engine's preset code. */
enum class SoundEffect(val preset: Int) {
    ORIGINAL(0),
    KTV(0x02010100),
    CONCERT(0x02010200),
    STUDIO(0x02010300),
    PHONOGRAPH(0x02010400),
    SPACIAL(0x02010600),
    ETHEREAL(0x02010700),
}
