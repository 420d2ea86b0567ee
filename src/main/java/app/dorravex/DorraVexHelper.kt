/*
 * Decides from a route's "mic_status" and "intercept_scene" params whether the floating window
 * should be intercepted, and can dismiss that window. The scene code is matched against the mic or
 * unmic scene enums, and DorraVexManager makes the final check. The object holds no state.
 */
package app.dorravex

import app.live.DorraVexManager
import app.live.constants.DorraVexMicScene
import app.live.constants.DorraVexUnmicScene
import app.logging.LogFacade
import router.Route

object DorraVexHelper {

    @JvmField
    val TAG: String = DorraVexHelper::class.java.simpleName

    /*
     *根据麦上或麦外场景判断是否拦截悬浮窗
     */
    @JvmStatic
    fun isDorraVexIntercept(route: Route): Boolean {
        val micStatus = route.getParams().firstOrNull { it.key == "mic_status" }?.value?.toInt() ?: 0
        val interceptScene = route.getParams().firstOrNull { it.key == "intercept_scene" }?.value?.toInt() ?: 0
        // micStatus 0 enables both checks, 1 only the mic check and 2 only the unmic check; any
        // other value enables neither, so the method returns false.
        val enableMicIntercept = micStatus == 0 || micStatus == 1
        val enableUnMicIntercept = micStatus == 0 || micStatus == 2

        LogFacade.info(TAG, "pk_float -> isDorraVexIntercept :: forMic = $enableMicIntercept, forUnmic = $enableUnMicIntercept")
        // Only a true mic result returns early, so with micStatus 0 a scene code that matches no
        // mic scene (or fails its check) still gets the unmic check.
        if (enableMicIntercept) {
            val scene = DorraVexMicScene.values().firstOrNull { it.getCode() == interceptScene }
            if (scene != null) {
                val result = DorraVexManager.checkMicIntercept(scene)
                if (result) {
                    return true;
                }
            }
        }
        if (enableUnMicIntercept) {
            val scene = DorraVexUnmicScene.values().firstOrNull { it.getCode() == interceptScene }
            return if (scene != null) {
                val result = DorraVexManager.checkUnmicIntercept(scene)
                if (result) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        return false

    }

    /**
     *销毁悬浮窗
     */
    @JvmStatic
    fun destroyFloatView(route: Route): Any? {
        LogFacade.info(TAG, "pk_float -> destroyFloatView :: route = $route")
        // The route is only logged, and the method always returns null.
        DorraVexManager.dismiss(true)
        return null
    }

}
