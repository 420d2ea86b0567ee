/*
 * One shared instance holds the listeners; onGiftSent drops a null gift and otherwise calls each
 * listener in the order added.
 */
package app.gift.notify

import android.content.Context
import com.yidui.ui.gift.bean.Gift
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the screens that listen that the user sent a gift (they refresh balances, effects).
 */
class GiftSendNotifier private constructor() {

    fun interface Listener {
        fun onGiftSent(context: Context?, gift: Gift)
    }

    /**
     * Copy-on-write lets a listener remove itself during a notification; each pass sees the list
     * as it was at its start.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        // Adding the same listener twice still notifies it once.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun onGiftSent(context: Context?, gift: Gift?) {
        gift ?: return
        listeners.forEach { it.onGiftSent(context, gift) }
    }

    companion object {
        private val instance = GiftSendNotifier()

        @JvmStatic
        fun getInstance(): GiftSendNotifier = instance
    }
}
