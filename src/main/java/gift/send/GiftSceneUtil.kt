package gift.send

object GiftSceneUtil {
    /** A spectator scene shows the panel in the audience style, without recharge tip. */
    @JvmStatic
    fun isSpectator(scene: GiftScene?): Boolean = scene?.spectator == true
}
