package tracking

/** A click on a message card, posted for the conversation screen to act on and track. */
class MessageCardEvent private constructor(val action: String) {
    var type: String? = null
        private set
    var linkUrl: String? = null
        private set
    var targetId: String? = null
        private set

    fun type(type: String?): MessageCardEvent = apply { this.type = type }

    fun linkUrl(linkUrl: String?): MessageCardEvent = apply { this.linkUrl = linkUrl }

    fun targetId(targetId: String?): MessageCardEvent = apply { this.targetId = targetId }

    fun post() {
        Analytics.post(this)
    }

    companion object {
        @JvmStatic
        fun create(action: String): MessageCardEvent = MessageCardEvent(action)
    }
}
