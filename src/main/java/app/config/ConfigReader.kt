package app.config

import com.yidui.utils.AppConfig

/** Switches the invite flow reads from the client configuration. */
object ConfigReader {
    /** Whether a matchmaker's invite first checks that the member was not kicked from the room. */
    @JvmStatic
    fun isEnabled(): Boolean = AppConfig.get().invite_kick_check == 1
}
