package Vg

/** Holds the scene the current member is in (a live room type, the message tab, ...). */
object MemberHolder {
    @Volatile
    private var currentScene: String = ""

    fun setCurrentScene(scene: String) {
        currentScene = scene
    }

    fun getCurrentScene(): String = currentScene
}
