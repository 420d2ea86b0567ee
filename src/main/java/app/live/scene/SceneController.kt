/*
 * Tracks whether a scene is active, starts scenes by name, and registers SceneManager listeners.
 */
package app.live.scene

interface SceneController {
    
    /**
     * 是否激活这个场景
     */
    fun isActive(): Boolean
    
    /**
     * 入场
     */
    fun startScene(scene: String)
    
    fun addListener(listener: SceneManager.SceneListener)
    
    
    fun setActive(b: Boolean)
    
}
