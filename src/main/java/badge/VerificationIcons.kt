package badge

import me.yidui.R

/** The verification badges by kind: photo-and-person, network and green screen checks. */
object VerificationIcons {
    @JvmField val mPpScreen: Int = R.drawable.g6_verify_pp
    @JvmField val mWifiScreen: Int = R.drawable.g6_verify_wifi
    @JvmField val mGreenScreen: Int = R.drawable.g6_verify_green
}
