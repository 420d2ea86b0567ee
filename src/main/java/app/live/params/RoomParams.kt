package app.live.params

/** The room a world broadcast is for: its scene id and type, its mode and its cupid. */
data class RoomParams(
    val sceneId: String?,
    val sceneType: String?,
    val mode: String?,
    val cupidId: String?
)
