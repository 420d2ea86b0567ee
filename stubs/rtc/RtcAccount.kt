// Stand-in for the RTC SDK's account (the RTC service can't be had here): the logged-in
// member's numeric id, which the RTC module logs in with.
package rtc

import user.UserIdHolder

data class RtcAccount(val uid: String) {

    companion object {
        /** The account of the member logged in now ("" before login). */
        @JvmStatic
        fun get(): RtcAccount = RtcAccount(UserIdHolder.uid)
    }
}
