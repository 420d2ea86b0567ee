package router

import app.main.PopupGuard

object RouterHolder {
    /** The page the user is on, named by its screen class; null with no screen. */
    @JvmStatic
    fun currentRoute(): String? = PopupGuard.currentActivity?.javaClass?.simpleName
}
