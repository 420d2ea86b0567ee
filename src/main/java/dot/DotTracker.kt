package dot

/** Page-dot reporting, see [DotApi]. */
object DotTracker {
    @JvmStatic fun getInstance(): DotApi = DotApi.getDT()

    @JvmStatic fun getApi(): DotApi = DotApi.getDT()
}
