package app.live.scene

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Scenes the user enters (e.g. a province change shown on the home page). Each scene has a
 * controller; starting a scene tells the controller's listeners while it is active.
 */
object SceneManager {

    fun interface SceneListener {
        fun onSceneStart(scene: String)
    }

    /** A scene that listeners can follow and that can be switched off. */
    class Controller : SceneController {
        @Volatile
        private var active = true
        private val listeners = CopyOnWriteArrayList<SceneListener>()

        override fun isActive(): Boolean = active

        override fun startScene(scene: String) {
            if (!active) return
            listeners.forEach { it.onSceneStart(scene) }
        }

        override fun addListener(listener: SceneListener) {
            listeners.addIfAbsent(listener)
        }

        override fun setActive(b: Boolean) {
            active = b
        }
    }

    private val controllers = HashMap<String, SceneController>()

    @JvmStatic
    @Synchronized
    fun controller(scene: String): SceneController = controllers.getOrPut(scene) { Controller() }

    @JvmStatic
    fun startScene(scene: String) {
        controller(scene).startScene(scene)
    }
}
