package app.event

import android.content.Context

/** Remembers the scene in which the member last acted, e.g. a follow from the conversation list. */
class EventSceneManager private constructor() {
    enum class EventScene { CONVERSATION, MEMBER_DETAIL, LIVE_ROOM, RECOMMEND, MOMENT }

    var lastScene: EventScene? = null
        private set

    fun recordScene(context: Context?, scene: EventScene) {
        lastScene = scene
    }

    companion object {
        private val instance = EventSceneManager()

        @JvmStatic
        fun getInstance(): EventSceneManager = instance
    }
}
