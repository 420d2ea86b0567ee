package themeattr

/** The current theme's choices among resource variants. */
object ThemeAttrs {
    /** Which room-row background the theme uses. */
    @JvmStatic
    var roomBgIndex: Int = 0
}
