package presenter

/** The host of a live room as the room entry carries it. */
class LivePresenter {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
}
