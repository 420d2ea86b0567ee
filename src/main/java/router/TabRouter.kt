package router

/** The main screen's tabs by tag, in the order they stand. */
object TabRouter {
    const val TAB_HOME = "home"
    const val TAB_LIVE_LOVE = "live_love"
    const val TAB_MESSAGE = "message"
    const val TAB_ME = "me"

    @JvmField
    val TABS = listOf(TAB_HOME, TAB_LIVE_LOVE, TAB_MESSAGE, TAB_ME)

    /** The route the page of the tab tagged [tag] is registered under. */
    @JvmStatic
    fun routeOf(tag: String): String = "/main/tab/$tag"

    /** The position of the tab tagged [tag]; an unknown tag gives the first tab. */
    @JvmStatic
    fun getTabIndex(tag: String?): Int = TABS.indexOf(tag).coerceAtLeast(0)
}
