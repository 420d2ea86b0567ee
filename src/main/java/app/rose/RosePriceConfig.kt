package app.rose

/** The per-minute rose price of a 1v1 call to fall back on when the backend gives none. */
object RosePriceConfig {
    private const val DEFAULT_PRICE = 50

    @JvmStatic
    fun getDefaultPrice(): Int = DEFAULT_PRICE
}
