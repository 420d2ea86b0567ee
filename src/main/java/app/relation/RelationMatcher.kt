/*
 * Pairs each two neighbouring members of a list with the first relation whose ids link them in
 * either direction. The result has one entry per adjacent pair, in list order, and holds null
 * where no relation fits.
 */
package app.relation

import ktv.ChannelMember
import relationship.Relation

object RelationMatcher {



    fun matchRelations(list: List<ChannelMember?>, relations: List<Relation>): List<Relation?> {
        // Zero or one member gives no adjacent pair, so an empty list comes back.
        if (list.size <= 1) {
            return emptyList()
        }

        val matchedRelations: MutableList<Relation?> =
            ArrayList(
                list.size
            )
        for (i in 0 until list.size - 1) {
            val user1 = list[i]
            val user2 = list[i + 1]
            // A null member or null id becomes an empty string, which isMatchingRelation always
            // rejects, so that pair gets null.
            val userId1 = if (user1?.info?.id != null) user1.info.id else ""
            val userId2 = if (user2?.info?.id != null) user2.info.id else ""

            var matchedRelation: Relation? = null
            for (relation in relations) {
                if (relation.isMatchingRelation(userId1, userId2)) {
                    matchedRelation = relation
                    break
                }
            }
            matchedRelations.add(matchedRelation)
        }
        return matchedRelations
    }

    /**
     * Direction is ignored: ids "a" and "b" match a relation with sourceId "b" and targetId "a" as
     * well as the reverse.
     */
    fun Relation.isMatchingRelation(id: String, targetId: String): Boolean {
        return !id.isNullOrEmpty() && !targetId.isNullOrEmpty() &&
                ((info.sourceId == id && info.targetId == targetId) ||
                        (info.targetId == id && info.sourceId == targetId))
    }
}
