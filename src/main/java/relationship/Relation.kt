package relationship

import java.io.Serializable

/** A relation between two members (CP, friends...) as the room shows it between their seats. */
data class Relation(
    val info: Info = Info(),
    val name: String? = null,
    val icon_url: String? = null
) : Serializable {
    /** Who the relation goes from and to, and its kind. */
    data class Info(
        val sourceId: String = "",
        val targetId: String = "",
        val type: Int = 0
    ) : Serializable
}
