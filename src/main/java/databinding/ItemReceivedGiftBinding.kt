package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import me.yidui.R

/** View binding of R.layout.item_received_gift. */
class ItemReceivedGiftBinding(
    val root: FrameLayout,
    val giftIcon: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemReceivedGiftBinding {
            val view = inflater.inflate(R.layout.item_received_gift, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ItemReceivedGiftBinding(
            view as FrameLayout,
            view.findViewById(R.id.giftIcon),
        )
    }
}
