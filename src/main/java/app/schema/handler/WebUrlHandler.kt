/*
 * Routes an href from the link to a web page. One fixed keyword opens a fixed page. http and https
 * links that contain recall-new-year show a native recall dialog for their uid. Other web links
 * open through the router with title and container options. Every call tracks the market deep link
 * event, whatever the href.
 */
package app.schema.handler

import analytics.AnalyticsService
import android.net.Uri
import app.main.PopupGuard
import app.schema.UriHandler
import com.yidui.ui.home.UserRecallDialogActivity
import logging.LogFactory
import router.RouterNavigator
import stringutil.StringUtils
import textcheck.TextChecker

/**
 * 网页链接
 */
class WebUrlHandler : UriHandler{
    override fun handle(uri: Uri) {
        val href = uri.getQueryParameter("href")
        var typeCode = uri.getQueryParameter("title_type")
        if (TextChecker.isEmpty(typeCode)) {
            typeCode = href?.let { Uri.parse(it).getQueryParameter("title_type") }
        }

        /** web页面容器类型 */
        val containerType = uri.getQueryParameter("container_type")

        // 归因 schema 注入的参数
        val vipActionSceneEntry =
            uri.getQueryParameter("vip_action_scene_entry")?.takeUnless { it.isBlank() }

        LogFactory.getLogger().i("ISchemaHandler", "WebUrlHandler onHandle::  href = ${href}，" +
                " titleType=$typeCode , containerType=$containerType")
        // This literal href opens a fixed page with the default title and container.
        if ("huawei" == href) {
            openWebView("http://img.app.example/banner/huawei/nov_one_yuan_purchase.html")
        } else if (
            href != null
            && (href.startsWith("http://")
                    || href.startsWith("https://"))
        ) {
            when {
                // 召回链接，打开本地召回弹窗
                href.contains("recall-new-year") -> {
                    // This uri shadows the handler's parameter and parses the href itself.
                    val uri = Uri.parse(href)
                    // A recall link with a missing or empty uid does nothing and never falls back
                    // to the web view.
                    if (uri.queryParameterNames.contains("uid") && !StringUtils.isEmpty(uri.getQueryParameter("uid"))) {
                        PopupGuard.getCurrentActivity()?.let {
                            val uid = uri.getQueryParameter("uid")!!
                            UserRecallDialogActivity.show(it, uid)
                        }
                    }
                }
                else -> {
                        openWebView(href, typeCode, containerType, vipActionSceneEntry)
                }
            }
        }

        // 市场 Deep Link：/feature/market/deep_link
        AnalyticsService.getInstance().track("/feature/market/deep_link") { map ->
            addAppPageUrl(href, map)
        }
    }

    private fun addAppPageUrl(appPageUrl: String?, map: HashMap<String, Any>) {
        map["app_page_url"] = appPageUrl ?: ""
    }


    fun openWebView(
        url: String, titleType: String? = null, containerType: String? = null, actionSceneEntry: String? = null
    ) {
        // Unknown or null title types map to the default code, e.g. "foo" gives 0 and "none" gives
        // -1.
        val type = when (titleType) {
            WebPageTitleType.DEFAULT -> WebPageTitleType.CODE_DEFAULT
            WebPageTitleType.Transparent -> WebPageTitleType.CODE_TRANSPARENT
            WebPageTitleType.NONE -> WebPageTitleType.CODE_NONE
            else -> WebPageTitleType.CODE_DEFAULT
        }
        // Only the exact value transparent picks the transparent container route.
        val routerPath = if (containerType == "transparent") "/webview/transparent" else "/webview"
        // Without a scene entry the short open call is used; otherwise the request builder adds
        // that entry as an extra parameter.
        if (actionSceneEntry == null) {
            RouterNavigator.open(
                    routerPath,
                    "page_url" to url,
                    "webpage_title_type" to type
            )
        } else {
            RouterNavigator.request(routerPath)
                    .param("page_url", url)
                    .param("webpage_title_type", type)
                    .param("vip_action_scene_entry", actionSceneEntry)
                    .go()
        }
    }

    /**
     * Links carry the string names, and the page route receives the matching integer codes.
     */
    object WebPageTitleType {
        const val CODE_DEFAULT = 0
        const val CODE_TRANSPARENT = 1
        const val CODE_NONE = -1

        const val DEFAULT = "default"
        const val Transparent = "transparent"
        const val NONE = "none"
    }
}
