package com.yidui.ui.me.bean

import java.io.Serializable

/** The follow relation between the current member and another. */
class RelationshipStatus : Serializable {
    var relation: Relation? = null
    var super_like: Boolean = false

    fun checkRelation(relation: Relation): Boolean = this.relation == relation

    fun showSuperLike(): Boolean = super_like

    enum class Relation { NONE, FOLLOW, FOLLOWED, FRIEND }
}
