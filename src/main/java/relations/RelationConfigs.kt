package relations

import me.yidui.R

/** The badge a bosom-friend relation shows on a conversation row. */
data class RelationConfig(val category: Int, val level: Int, val relationMsgIcon: Int)

object RelationConfigs {
    /** Categories: 1 best friend, 2 couple, 3 guardian. */
    private val icons = mapOf(
        1 to R.drawable.relation_msg_friend,
        2 to R.drawable.relation_msg_couple,
        3 to R.drawable.relation_msg_guard,
    )

    /** The badge of a category and level; null for no relation or an unknown category. */
    fun getConfig(category: Int?, level: Int?): RelationConfig? {
        val icon = icons[category ?: return null] ?: return null
        return RelationConfig(category, level ?: 0, icon)
    }

    /** The best-friend badge at this level; null when there is no level. */
    fun getLevelConfig(level: Int?): RelationConfig? {
        if (level == null || level <= 0) return null
        return getConfig(1, level)
    }
}
