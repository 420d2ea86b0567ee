package channel

/** A member's place in a room's channel. */
enum class MemberRole { PRESENTER, GUEST, AUDIENCE }
