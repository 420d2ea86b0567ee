package app.liveroom.util

import textutil.StringUtils

/**
 * Color validation / normalization helpers.
 *
 * Accepts 6- or 8-digit hex colors (`#RRGGBB` or `#AARRGGBB`). 8-digit
 * values' alpha channel is stripped.
 *
 * Stateless → object.
 */
object ColorUtils {

    /**
     * Returns a normalized RGB color string in `#RRGGBB` format, or `null`
     * if the input is null / empty / invalid hex.
     *
     * - 6-digit input (`#RRGGBB`) → returned as-is.
     * - 8-digit input (`#AARRGGBB`) → alpha stripped, RGB returned.
     * - Anything else → null.
     */
    fun normalizeColor(colorStr: String?): String? {
        if (!isValidColor(colorStr)) return null
        // Cannot be null after isValidColor; this line only gives a non-null type.
        val str = colorStr ?: return null
        // substring(3) drops the '#' and the two alpha digits, e.g. "#80FF0000" → "#FF0000".
        return if (str.matches(Regex("^#[A-Fa-f0-9]{8}$"))) {
            // Strip alpha → #RRGGBB
            "#" + str.substring(3)
        } else {
            str
        }
    }

    /**
     * `#RRGGBB` or `#AARRGGBB` and non-empty.
     */
    fun isValidColor(colorStr: String?): Boolean {
        if (StringUtils.isEmpty(colorStr)) return false
        return colorStr?.matches(Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")) ?: false
    }
}
