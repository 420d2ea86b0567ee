/*
 * Routes deep link URIs either to handlers or to web pages. The init block runs when the object is
 * first used and registers each schema path under /schema, plus the two web view screens, with
 * RouterNavigator. Every public entry point ends in dispatchWithExtras. That method drops blank
 * links, links in teen mode and expired shares, opens http and https links in the web view,
 * rewrites a few hosts, and then looks up the UriHandler for the path. When fallbackToWebView is
 * set, a link without a handler opens in the web view instead of being ignored.
 */
package app.schema

import android.net.Uri
import android.text.TextUtils
import app.logging.LogFactory
import app.router.RouterNavigator
import app.schema.handler.PassthroughHandler
import app.schema.handler.ShareWechatHandler
import app.schema.handler.SmallTeamDetailHandler
import app.schema.handler.SmallTeamTabHandler
import app.schema.handler.TransparentWebHandler
import app.schema.handler.UploadAvatarHandler
import app.schema.handler.VideoRoomHandler
import app.schema.handler.VipManagerHandler
import app.schema.handler.VivoHandler
import app.schema.handler.WebUrlHandler
import app.utils.UrlUtils
import app.utils.SpHolder
import com.mltech.core.common.utils.ToastUtil
import com.yidui.ui.webview.container.DetailWebViewActivity
import com.yidui.ui.webview.container.TransparentWebViewActivity
import com.yidui.utils.AppConfig
import com.yidui.utils.LogUtils

object SchemaRouter {
    private val TAG = SchemaRouter.javaClass.simpleName

    // Deep link paths (yidui://me.yidui/<path>) and the handler that takes each.
    init {
        // Each key becomes a route such as /schema/video_room, the same form that decodeRoute
        // builds from a link's path.
        mapOf(
            "video_room" to VideoRoomHandler(),
            "webview" to WebUrlHandler(),
            "transparent_webview" to TransparentWebHandler(),
            "share_wechat" to ShareWechatHandler(),
            "small_team" to PassthroughHandler(),
            "small_team_detail" to SmallTeamDetailHandler(),
            "small_team_tab" to SmallTeamTabHandler(),
            "upload_avatar" to UploadAvatarHandler(),
            "vip_manager" to VipManagerHandler(),
            "vivo" to VivoHandler(),
        ).forEach { (path, handler) -> RouterNavigator.register("/schema/$path", handler) }
        // Plain web view screens, opened by the http branch and by openWebView.
        RouterNavigator.register("/webview", DetailWebViewActivity::class.java)
        RouterNavigator.register("/webview/transparent", TransparentWebViewActivity::class.java)
    }

    /**
     * These wrappers dispatch with no web view fallback and no extras.
     */
    @JvmStatic
    fun dispatchSchema(url: String?) = dispatchUrl(url)

    @JvmStatic
    fun dispatchUri(url: Uri) = dispatch(url)

    @JvmStatic
    fun dispatch(url: Uri) {
        dispatchWithExtras(url)
    }

    @JvmStatic
    fun dispatchWithExtras(url: Uri, fallbackToWebView: Boolean = false, webViewExtras: Map<String, String> = emptyMap()) {
        if (url.toString().isBlank()) {
            LogFactory.get().w(TAG, "dispatch :: url is blank")
            return
        }

        if (isTeenMode()) {
            // 青少年模式下不处理任何路由，保持沉默
            LogFactory.get().w(TAG, "dispatch :: is teen mode...skip")
            return
        }

        // The expiry check runs before the scheme check, so http links that carry t can expire
        // too.
        if (isShareOverTime(url)) {
            ToastUtil.show("当前分享已过期")
            return
        }

        // Any scheme starting with http, which includes https, goes to the web view. Non-empty
        // extras switch to the request-building path that adds them as parameters.
        url.scheme?.let { scheme ->
            if (scheme.startsWith("http")) {
                if (webViewExtras.isEmpty()) {
                    RouterNavigator.open(
                        "/webview",
                        "page_url" to url.toString()
                    )
                } else {
                    openWebView(url.toString(), webViewExtras)
                }
                return
            }
        }

        // The lookup uses the rewritten uri, but the web view fallback below opens the original
        // url.
        val routeUri = rewriteUri(url)
        // Falls back only when asked to, and only when the /schema route is missing or is not a
        // UriHandler, such as a registered Activity class.
        if (fallbackToWebView && RouterNavigator.find(UrlUtils.join("/schema", routeUri.path ?: "")) !is UriHandler) {
            LogFactory.get().v(TAG, "dispatch :: no handler for ${routeUri.path}, open in webview")
            openWebView(url.toString(), webViewExtras)
            return
        }

        decodeRoute(routeUri)
    }

    @JvmStatic
    fun dispatchUrl(url: String?, fallbackToWebView: Boolean = false, webViewExtras: Map<String, String> = emptyMap()) {
        if (url == null || url.isBlank()) {
            LogUtils.error(TAG, "dispatch :: url is null!!")
            return
        }

        dispatchWithExtras(Uri.parse(url), fallbackToWebView, webViewExtras)
    }

    private fun openWebView(url: String, extras: Map<String, String>) {
        // page_url is added first, then each extra as its own parameter, in the map's iteration
        // order.
        val request = RouterNavigator.request("/webview").addParam("page_url", url)
        extras.forEach {
            request.addParam(it.key, it.value)
        }
        request.go()
    }

    private fun decodeRoute(url: Uri) {
        // A link with no path, such as a bare host, stops here and reaches no handler.
        val path = url.path
        if (path == null || path.isBlank()) {
            LogFactory.get().w(TAG, "decodeRoute :: path is null or empty...")
            return;
        }

        val dispatchRoute = UrlUtils.join("/schema", path)
        LogFactory.get().v(TAG, "decodeRoute :: path = $path, dispatchRoute = $dispatchRoute")
        (RouterNavigator.find(dispatchRoute) as? UriHandler)?.handle(url) ?: LogFactory.get().v(TAG, "decodeRoute :: no handler for $path")
    }

    private fun isShareOverTime(url: Uri): Boolean {
        // Only links with a t parameter can expire. t is treated as epoch milliseconds, since it
        // is subtracted from System.currentTimeMillis().
        if (!url.queryParameterNames.contains("t")) {
            LogFactory.get().w(TAG, "isShareOverTime :: false, url query parameter not contain t, url=$url")
            return false;
        }
        val shareTimeParam = url.getQueryParameter("t")
        if (TextUtils.isEmpty(shareTimeParam)) {
            LogFactory.get().w(TAG, "isShareOverTime :: false, url query parameter t is empty, url=$url")
            return false;
        }
        // A non-numeric t becomes 0, so the link never expires.
        val shareTime = shareTimeParam?.toLongOrNull() ?: 0L
        if (shareTime <= 0) {
            LogFactory.get().w(TAG, "isShareOverTime :: false, url query parameter t < 0, url=$url")
            return false;
        }
        val shareDuration = System.currentTimeMillis() - shareTime
        // Validity is given in minutes, with 5 when the config has none. That makes 5 × 60 × 1000
        // = 300000 ms, so a link shared 6 minutes ago expires. A t ahead of the device clock gives
        // a negative duration and also expires.
        val overTime = AppConfig.get().getShare_valid_duration_cfg() ?: 5
        if (shareDuration < 0 || shareDuration >= overTime * 60 * 1000L) {
            LogFactory.get().w(TAG, "isShareOverTime :: true, share duration is overtime, shareDuration=$shareDuration, overTime=$overTime")
            return true
        }
        LogFactory.get().w(TAG, "isShareOverTime :: false, share duration is not overtime, shareDuration=$shareDuration, overTime=$overTime")
        return false
    }

    private fun isTeenMode(): Boolean {
        // Read from stored preferences on every dispatch, with false when the key is absent.
        return SpHolder.get().getBoolean("is_teen_mode", false)
    }

    // 对一些需要特殊处理的 scheme 进行改写
    private fun rewriteUri(url: Uri) : Uri {
        // Rewritten links keep their scheme and query and get a fixed authority. A first_pay host
        // gets the path first_pay_dialog, while video_sku_pay keeps its own name as the path.
        // Other hosts pass through unchanged.
        return when (url.host) {
            "video_sku_pay" -> url.buildUpon().authority("me.yidui").path(url.host).build()
            "first_pay" -> url.buildUpon().authority("me.yidui").path("first_pay_dialog").build()
            else -> url
        }
    }
}
