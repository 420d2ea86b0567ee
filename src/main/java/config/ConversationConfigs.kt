package config

/** Whether rows can be pinned to the top of the conversation list; set from the app config. */
object SetTopConfig {
    @Volatile
    private var enabled = false

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    fun isEnabled(): Boolean = enabled
}

/** Message-list display switches, set from the app config. */
class ConfigHolder private constructor() {
    /** Unread counts in the new badge style (Lg0) rather than the old one (Kg0). */
    @Volatile
    var isNewUnreadStyle: Boolean = false

    companion object {
        @JvmStatic
        val instance = ConfigHolder()
    }
}

/** The mode codes of the exclusive live rooms. */
object LiveModeConfig {
    @Volatile
    private var modes = listOf("3", "4")

    fun setExclusiveModes(primary: String, secondary: String) {
        modes = listOf(primary, secondary)
    }

    fun primaryExclusiveMode(): String = modes[0]

    fun secondaryExclusiveMode(): String = modes[1]
}
