/*
 * Sorts four items with RankTimeComparator. The higher rank 5 puts b first; within rank 1, time 30
 * beats 10; d's null rank puts it last despite time 99. Item.compare always answers 0, so this
 * order comes from the comparator.
 */
package g4

import app.message.ui.RankTimeComparator
import app.message.ui.RankedItem
import org.junit.Assert.assertEquals
import org.junit.Test

class RankTimeComparatorTest {
    private class Item(override val rank: Int?, override val time: Long?, val name: String) : RankedItem<Item> {
        override fun compare(a: Item?, b: Item?): Int = 0
    }

    @Test
    fun ordersByRankThenTimeDescendingAndTiesCompareEqual() {
        val items = listOf(Item(1, 10, "a"), Item(5, 1, "b"), Item(1, 30, "c"), Item(null, 99, "d"))
        assertEquals(listOf("b", "c", "a", "d"), items.sortedWith(RankTimeComparator()).map { it.name })
        val tie = Item(2, 7, "t")
        assertEquals(0, RankTimeComparator().compare(tie, Item(2, 7, "u")))
        assertEquals(0, RankTimeComparator().compare(tie, tie))
    }
}
