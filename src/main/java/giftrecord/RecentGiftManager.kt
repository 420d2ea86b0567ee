/*
 * Keeps recently sent gift ids as one comma-joined string in shared preferences. record moves an
 * id to the front and keeps at most eight, and recentIds parses the string back.
 */
package giftrecord

import android.content.Context
import com.yidui.ui.gift.bean.Gift

/**
 * Ids of the gifts the user sent most recently, newest first, kept per install.
 */
class RecentGiftManager private constructor() {

    fun record(context: Context, gift: Gift?) {
        gift ?: return
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val ids = recentIds(context).toMutableList()
        // Removing first keeps each id once: sending 5 with [3, 5, 7] stored gives [5, 3, 7].
        ids.remove(gift.gift_id)
        ids.add(0, gift.gift_id)
        prefs.edit().putString(KEY, ids.take(MAX).joinToString(",")).apply()
    }

    /**
     * Parts that do not parse as an Int are skipped, so an unset key gives an empty list.
     */
    fun recentIds(context: Context): List<Int> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "")
            .orEmpty().split(",").mapNotNull { it.toIntOrNull() }

    companion object {
        private const val PREFS = "recent_gifts"
        private const val KEY = "recent_gift_ids"
        private const val MAX = 8
        private val instance = RecentGiftManager()

        @JvmStatic
        fun getInstance(): RecentGiftManager = instance
    }
}
