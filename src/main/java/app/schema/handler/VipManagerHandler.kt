/*
 * Opens the membership management screen with the vip_expire_time_ymd value passed through, then
 * tracks a page event.
 */
package app.schema.handler

import android.content.Intent
import android.net.Uri
import app.main.PopupGuard
import app.common.track.SensorsTracker
import app.schema.UriHandler
import com.yidui.ui.me.VipManagerCenterActivity

/**
 * 会员特权管理
 */
class VipManagerHandler : UriHandler {
    override fun handle(uri: Uri) {
        val vipExpireValue = uri.getQueryParameter("vip_expire_time_ymd")
        (PopupGuard.getCurrentActivity())?.let {
            Intent(it, VipManagerCenterActivity::class.java).apply {
                // The value may be null and is passed on unchanged.
                putExtra("pref_vip_expire_time", vipExpireValue)
            }.run {
                it.startActivity(this)
            }
        }
        // The event is tracked even when no activity is current and nothing was opened.
        SensorsTracker.trackPageEvent(SensorsTracker.currentPageName(), "会员特权管理")
    }
}
