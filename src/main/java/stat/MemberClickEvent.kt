package stat

/** A tap on a member card, for tracking. */
data class MemberClickEvent(
    val memberId: String?,
    val objectType: String,
    val operation: String,
    val referPage: String? = null,
)
