package colors

import android.graphics.Color

object ColorChecker {
    /** True when Color.parseColor accepts the text (#RRGGBB, #AARRGGBB or a colour name). */
    fun isValidColor(color: String?): Boolean {
        if (color.isNullOrEmpty()) return false
        return runCatching { Color.parseColor(color) }.isSuccess
    }
}
