package vip

import android.view.View
import android.widget.ImageView
import image.ImageLoader

/** Shows the member's VIP badge ([iconUrl], else the layout's own image) only for a VIP. */
fun ImageView.bindVipIcon(isVip: Boolean?, iconUrl: String?) {
    visibility = if (isVip == true) View.VISIBLE else View.GONE
    if (isVip == true && !iconUrl.isNullOrEmpty()) ImageLoader.load(this, iconUrl)
}
