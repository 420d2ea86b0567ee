package mn

/** Whether the member may open a live room, and in which rooms; or why the check failed. */
sealed class PermissionResult {
    data class PermissionList(val hasPermission: Boolean, val rooms: List<RoomPermission>) : PermissionResult()

    data class PermissionError(val message: String) : PermissionResult()
}

/** One kind of room the member may open. */
data class RoomPermission(val mode: Int = 0, val name: String? = null)

/** A member shown on the small-team card. */
data class UserCard(val nickname: String?, val desc: String?, val avatarUrl: String?)

/** What the open-live page shows about the member's small team. */
data class SmallTeamInfo(
    val smallTeamId: String,
    val canCreate: Boolean,
    val hasTeam: Boolean,
    val inputText: String,
    val inputHint: String,
    val createTitle: String,
    val buttonText: String,
    val teamTitle: String,
    val isJoined: Boolean,
    val userCard: UserCard?,
    val viewType: Int
)
