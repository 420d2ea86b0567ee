package effect.rose

import android.content.Context
import com.yidui.event.EventBusManager
import com.yidui.ui.gift.bean.Gift
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The queue of gift effects to play in a room: a sent gift is queued and announced on the event
 * bus, and the room's effect view takes the effects in order.
 */
class GiftEffectManager private constructor() {

    /** Posted when a gift's effect was queued. */
    class EffectQueued(val gift: Gift)

    private val queue = ConcurrentLinkedQueue<Gift>()

    fun addEffect(context: Context?, gift: Gift?) {
        gift ?: return
        queue.add(gift)
        EventBusManager.post(EffectQueued(gift))
    }

    /** The next effect to play, or null when none waits. */
    fun nextEffect(): Gift? = queue.poll()

    companion object {
        private val instance = GiftEffectManager()

        @JvmStatic
        fun getInstance(): GiftEffectManager = instance
    }
}
