package gift.send

/** Position of a floating gift-panel element (guide bubble, float view). */
data class QuadeLioEvent(
    val width: Int,
    val height: Int,
    val positionX: Int,
    val positionY: Int,
    val isFirst: Boolean = false,
)
