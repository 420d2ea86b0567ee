/*
 * Contract for clearing background effect data and applying a guest background.
 */
package app.gift

interface GuestBackground {

    fun clearBgEffectData()

    fun setGuestBackground(withCountdown: Boolean = false, source: String = "")
}
