package app.message.ui

/**
 * 按 rank 降序；rank 相同时按 time 降序；time 也相同时相等
 */
class RankTimeComparator : Comparator<RankedItem<*>> {
    override fun compare(p0: RankedItem<*>?, p1: RankedItem<*>?): Int {
        val rP0 = p0?.rank ?: -1
        val rP1 = p1?.rank ?: -1
        val comparedRank = rP1.compareTo(rP0)
        val tP0 = p0?.time ?: 0L
        val tP1 = p1?.time ?: 0L
        // A missing rank counts as -1 and a missing time as 0.
        val comparedTime = tP1.compareTo(tP0)
        return comparedRank.takeIf { it != 0 } ?: comparedTime
    }
}
