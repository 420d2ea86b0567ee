/*
 * Groups a helper taking a guest background, message and countdown flag.
 */
package app.gift

import com.yidui.model.live.custom.CustomMsg

object GuestBackgroundDefaults {
    fun applyGuestBackground(guestBackground: GuestBackground, msg: CustomMsg, withCountdown: Boolean) {
    }
}
