package effect

/** Scopes of the live effect player; each plays its own queue of effects. */
object EffectPlayerScope {
    const val ENTER_ROOM = 1
    const val GIFT = 2
    const val AUDIO_MIC_GIFT = 3
}
