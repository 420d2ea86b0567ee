package receptioncheck

import android.content.Context
import storage.SpHolder

/** Whether the member switched the reception hall off ("reception_closed"). */
object ReceptionChecker {

    @JvmStatic
    fun isClosed(context: Context?): Boolean = SpHolder.get().getBoolean("reception_closed", false)
}
