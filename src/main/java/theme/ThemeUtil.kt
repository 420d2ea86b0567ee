package theme

/** Picks a theme's variant of a resource. */
object ThemeUtil {
    /** The entry of [resIds] at the theme's [index]; an index past either end takes the nearest entry. */
    @JvmStatic
    fun getThemedResId(resIds: IntArray, index: Int): Int = resIds[index.coerceIn(0, resIds.size - 1)]
}
