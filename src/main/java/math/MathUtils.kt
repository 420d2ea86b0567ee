package math

object MathUtils {
    /** [value], raised to [min] when below it. */
    @JvmStatic
    fun atLeast(value: Long, min: Long): Long = if (value < min) min else value
}
