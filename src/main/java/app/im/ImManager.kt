package app.im

import app.callback.Callback
import app.im.service.ImApiRepo
import app.im.service.ImFacade
import app.im.service.ImSdkService
import com.mltech.core.im.common.bean.ImLoginBean
import imevent.ImSessionEvent
import imlistener.ImListener
import imstate.ImConnectionState

/**
 * Holds the app's IM service (set once by [init] at start) and answers the common questions about
 * it: is the user signed in to IM, sign in, and listen to session messages.
 */
object ImManager {

    @Volatile
    private var facade: ImFacade? = null

    @JvmStatic
    fun init(imFacade: ImFacade) {
        facade = imFacade
    }

    @JvmStatic
    val instance: ImManager get() = this

    @JvmStatic
    fun getSdkService(): ImSdkService = facade ?: throw IllegalStateException("IM service is not initialised")

    @JvmStatic
    fun getImApiRepo(): ImApiRepo = facade ?: throw IllegalStateException("IM service is not initialised")

    /** Whether the IM connection is signed in; false before [init]. */
    @JvmStatic
    fun isLoggedIn(strict: Boolean): Boolean = facade?.getConnectionState() == ImConnectionState.LOGINED

    @JvmStatic
    fun login(strict: Boolean, checkLogin: Boolean, callback: Callback<ImLoginBean>?) =
        getSdkService().login(strict, checkLogin, callback)

    @JvmStatic
    fun addImListener(listener: ImListener<ImSessionEvent>) = getSdkService().addMessageListener(listener)

    @JvmStatic
    fun removeImListener(listener: ImListener<ImSessionEvent>) = getSdkService().removeMessageListener(listener)
}
