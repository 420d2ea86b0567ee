package app.message.ui

import java.util.Comparator

/**
 * A comparator over T that also exposes rank and time, either of which may be null.
 */
interface RankedItem<T : Any> : Comparator<T> {
    val rank: Int?
    val time: Long?
}
