package gift

import android.content.Context
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.widget.GiftSendAndEffectView
import java.lang.ref.WeakReference

/**
 * Plays a gift's effect on the effect view of the room on screen.
 */
class GiftPlayer private constructor() {
    private var effectView: WeakReference<GiftSendAndEffectView>? = null

    /** The room screen registers its effect view here while it shows. */
    fun attach(view: GiftSendAndEffectView?) {
        effectView = view?.let { WeakReference(it) }
    }

    /** Plays the effect; false when no room effect view is on screen. */
    fun show(context: Context?, gift: Gift?): Boolean {
        gift ?: return false
        val view = effectView?.get() ?: return false
        if (context == null) return false
        view.showCustomSuperEffect(gift)
        return true
    }

    companion object {
        @JvmStatic
        val instance = GiftPlayer()
    }
}
