package app.message.ui

import android.content.Context
import com.mltech.core.common.utils.AppContextHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Remembers the day the nearby cards were last opened, so their badge shows once a day. */
object NearbyStatus {
    private const val PREFS = "nearby_status"
    private const val KEY_DAY = "last_shown_day"

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Marks the nearby cards seen today. */
    fun checkShowNearby() {
        prefs().edit().putString(KEY_DAY, today()).apply()
    }

    /** True until the nearby cards have been opened today. */
    fun shouldShowNearby(): Boolean = prefs().getString(KEY_DAY, null) != today()
}
