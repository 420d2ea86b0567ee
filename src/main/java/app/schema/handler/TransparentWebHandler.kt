/*
 * Opens the href query parameter in a transparent web view over the current activity and records a
 * market deep link event with that href. An empty href skips both the navigation and the event.
 */
package app.schema.handler

import analytics.AnalyticsService
import android.content.Intent
import android.net.Uri
import app.main.PopupGuard
import app.schema.UriHandler
import com.yidui.ui.webview.container.TransparentWebViewActivity
import formatter.MessageTextFormatter
import stringutil.StringUtils

/**
 * 透明webView
 */
class TransparentWebHandler : UriHandler {
    override fun handle(uri: Uri) {
        val hrefVal = uri.getQueryParameter("href")
        if (!StringUtils.isEmpty(hrefVal)) {
            // With no current activity nothing is opened, but the analytics event below is still
            // tracked.
            PopupGuard.getCurrentActivity()?.let {
                Intent(it, TransparentWebViewActivity::class.java).apply {
                    // The href goes through MessageTextFormatter.format before it is used as the
                    // url extra.
                    putExtra("url", MessageTextFormatter.format(hrefVal))
                    putExtra("web_hide_h5_title", true)
                    putExtra("statusbar_transparent", true)
                    putExtra("background_transparent", true)
                    // Schema注入的参数
                    val vipActionScene = uri.getQueryParameter("vip_action_scene_entry")
                        ?.takeUnless { it.isBlank() }
                    // A blank or missing vip_action_scene_entry adds no extra, so the web view
                    // sees no key rather than an empty value.
                    vipActionScene?.run { putExtra("vip_action_scene_entry", vipActionScene) }
                }.run {
                    it.startActivity(this)
                }
            }

            // 市场 Deep Link：/feature/market/deep_link
            AnalyticsService.getInstance().track("/feature/market/deep_link") { map ->
                addAppPageUrl(hrefVal, map)
            }
        }
    }

    /**
     * A null url is stored as an empty string, because the map holds only non-null values.
     */
    private fun addAppPageUrl(appPageUrl: String?, map: HashMap<String, Any>) {
        map["app_page_url"] = appPageUrl ?: ""
    }
}
