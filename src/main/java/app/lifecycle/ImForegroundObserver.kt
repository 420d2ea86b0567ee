package app.lifecycle

import app.im.ImManager
import app.logging.LogFacade
import imstate.ImConnectionState

/** Brings a dropped IM connection back when the app returns to the foreground. */
class ImForegroundObserver : AppForegroundObserver() {
    override fun onAppForeground() {
        val state = try {
            ImManager.getSdkService().getConnectionState()
        } catch (e: IllegalStateException) {
            return
        }
        if (state == ImConnectionState.NET_BROKEN) ImManager.getSdkService().reconnect()
    }

    override fun onAppBackground() {
        LogFacade.info("ImForegroundObserver", "onAppBackground :: IM stays connected")
    }
}
