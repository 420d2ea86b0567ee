package cb

import fb.ServiceLocator.PrivacyLevel

/**
 * The network layer's settings: how much the user agreed to share (null until asked) and
 * whether request tracking is on.
 */
class NetworkConfig {
    var privacyLevel: PrivacyLevel? = null

    val monitor = Monitor()

    class Monitor {
        val tracker = Tracker()
    }

    class Tracker {
        var enabled: Boolean = true
    }

    /** Back to the settings of a fresh install. */
    fun clear() {
        privacyLevel = null
        monitor.tracker.enabled = true
    }
}
