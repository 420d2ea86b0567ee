package delegate

import android.app.Application

/**
 * A module's share of the Application's life cycle, handed on by [DelegateRegistry].
 */
interface ApplicationDelegate {
    fun onAttachBaseContext(application: Application)
    fun registerModule()
    fun onCreate()
    fun onReady()
    fun onTrimMemory(level: Int)
}
