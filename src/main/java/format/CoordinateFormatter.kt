package format

import java.util.Locale

object CoordinateFormatter {
    /** A coordinate with six decimals; text that is not a number becomes "0.000000". */
    @JvmStatic
    fun format(value: String?): String = String.format(Locale.US, "%.6f", value?.toDoubleOrNull() ?: 0.0)
}
