package app.melveren

/** The beauty effect the user last chose, kept for the next love-video call of this run (null: none). */
object GlobalBeautyEffect {
    @Volatile
    private var giftId: Int? = null

    fun saveGiftId(id: Int?) {
        giftId = id
    }

    fun savedGiftId(): Int? = giftId
}
