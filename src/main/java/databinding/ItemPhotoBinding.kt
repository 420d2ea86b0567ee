package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import me.yidui.R

/** View binding of R.layout.item_photo. */
class ItemPhotoBinding(
    val root: FrameLayout,
    val photoCard: CardView,
    val photoImage: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPhotoBinding {
            val view = inflater.inflate(R.layout.item_photo, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = ItemPhotoBinding(
            view as FrameLayout,
            view.findViewById(R.id.photoCard),
            view.findViewById(R.id.photoImage),
        )
    }
}
