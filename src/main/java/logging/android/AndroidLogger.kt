package logging.android

import FD.a0b
import FD.a0c

import android.util.Log

class AndroidLogger(
    level: a0b,
) : a0c(level) {
    override fun a0a(level: a0b, msg: String) {
        when (level) {
            // Debug, info and warning messages are dropped; every other level goes to Log.e.
            a0b.DEBUG, a0b.INFO, a0b.WARNING -> {}
            a0b.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
