package vip

import android.widget.ImageView

/** Shows the VIP badge for a VIP only. */
fun ImageView.bind(isVip: Boolean?, iconUrl: String?) = bindVipIcon(isVip, iconUrl)
