/*
 * Hands the Application's life cycle to AppDelegate and DelegateRegistry: AppDelegate attaches and
 * registers its module before onCreate, then the registry gets create, ready and trim-memory
 * calls.
 */
package app.main

import android.app.Application
import android.content.Context
import delegate.DelegateRegistry

/**
 * The app's Application: hands its life cycle to [AppDelegate] through [DelegateRegistry].
 */
class MainApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppDelegate.onAttachBaseContext(this)
        AppDelegate.registerModule()
    }

    override fun onCreate() {
        super.onCreate()
        DelegateRegistry.onCreate()
        // Ready is signalled only after create, within the same call.
        DelegateRegistry.onReady()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        DelegateRegistry.onTrimMemory(level)
    }
}
