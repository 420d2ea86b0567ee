package video

/** The scene ids of 1v1 video calls. */
object VideoSceneHelper {
    /** Calls started from the message list. */
    const val SCENE_MESSAGE_LIST = "msg_list"

    fun sceneId(): String = SCENE_MESSAGE_LIST
}
