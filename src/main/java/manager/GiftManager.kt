package manager

import android.content.Context
import app.gift.notify.GiftSendNotifier
import com.yidui.ui.gift.bean.Gift

/** Gift events of the live rooms; a sent gift goes to [GiftSendNotifier]'s listeners. */
class GiftManager private constructor() {

    fun notifyGift(context: Context?, gift: Gift?) {
        GiftSendNotifier.getInstance().onGiftSent(context, gift)
    }

    companion object {
        private val instance = GiftManager()

        @JvmStatic
        fun getInstance(): GiftManager = instance
    }
}
