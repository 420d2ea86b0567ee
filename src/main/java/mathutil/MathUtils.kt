package mathutil

/** Bounds on numbers. */
object MathUtils {
    /** [value], raised to [min] when below it. */
    @JvmStatic
    fun atLeast(value: Int, min: Int): Int = if (value < min) min else value
}
