/*
 * Result codes, each with an integer; only SUCCESS is non-negative.
 */
package result

enum class ResultCode(
    val value: Int
) {
    SUCCESS(0),
    UNKNOWN(-1),
    EXCEPTION(-2),
    TIMEOUT(-3),
    UNNECESSARY(-4);
}
