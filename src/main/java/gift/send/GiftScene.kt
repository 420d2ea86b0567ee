package gift.send

/**
 * Where the gift panel is opened: the room, its scene and the paging data sent with each gift.
 * The mutable fields are written by the view layer.
 */
data class GiftScene(
    var sceneType: String? = null,
    var sceneId: String? = null,
    var roomId: String? = null,
    var roomType: String? = null,
    var liveId: String? = null,
    var cupid: String? = null,
    var recomId: String = "",
    var pageFrom: String? = null,
    var enterType: String? = null,
    var enterUuid: String? = null,
    var checkRose: Boolean = true,
    var showRechargeTip: Boolean = true,
    var spectator: Boolean = false,
) : java.io.Serializable
