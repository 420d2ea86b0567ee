package app.vip

import android.net.Uri
import androidx.fragment.app.Fragment
import app.common.track.SensorsTracker

/**
 * Action 场景识别和管理工具
 * 统一处理站内横幅、Push、短信等弹窗场景的识别逻辑
 */
object ActionSceneUtils {

    /**
     * 判断是否为弹窗场景（站内横幅、Push、短信）
     */
    @JvmStatic
    fun isPopupScene(actionScene: String?): Boolean {
        // Matching is exact and case-sensitive, so "push" or a null scene is not a popup scene.
        return actionScene == "站内横幅"
                || actionScene == "Push"
                || actionScene == "短信"
    }

    /**
     * 从 Uri 中获取 action_scene
     * @param uri 包含 vip_action_scene_entry 或 action_scene 参数的 Uri
     * @return action_scene 字符串，如果没有则返回 null
     */
    @JvmStatic
    fun getSceneFromUri(uri: Uri): String? {
        // 优先检查 vip_action_scene_entry 参数
        // 只支持站内横幅、Push、短信等弹窗场景
        val entry = uri.getQueryParameter("vip_action_scene_entry")
        // The entry parameter is used only when it names a popup scene. Any other value is ignored
        // in favour of action_scene.
        val scene = if (isPopupScene(entry)) {
            entry
        } else {
            // 兜底检查 action_scene 参数
            uri.getQueryParameter("action_scene")
        }
        // A blank action_scene becomes null, so callers never receive an empty scene.
        return scene?.takeIf { it.isNotBlank() }
    }

    /**
     * 判断 URL 是否为会员页路由（跳转到会员开通页），包含 H5 会员页
     * WebView 等容器路由会继续检查 href/url 参数中内嵌的 URL
     * @param url 要判断的 URL
     * @return 如果是会员页路由返回 true
     */
    @JvmStatic
    fun isVipUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        // If parsing fails the URL is treated as not a VIP URL.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val host = uri.host.orEmpty()
        val path = uri.path.orEmpty()
        // Host and path are joined without a separator. For example, host "account" and path
        // "/vip/buy" give "account/vip/buy".
        val routeKey = "$host$path".lowercase()
        if (isVipRoute(routeKey, true)) return true

        val isWebContainer = routeKey.endsWith("/webview")
                || routeKey.endsWith("/common_html")
                || routeKey.endsWith("/dialog_webview")
        if (!isWebContainer) return false

        // href takes priority over url. Only one level of nesting is checked, so a container URL
        // inside the embedded URL is not unwrapped.
        val embedded = uri.getQueryParameter("href") ?: uri.getQueryParameter("url") ?: return false

        val embeddedUri = runCatching { Uri.parse(embedded) }.getOrNull() ?: return false
        return isVipRoute(embeddedUri.host.orEmpty() + embeddedUri.path.orEmpty(), true)
    }


    /**
     * 判断路由是否为会员页路由
     * @param route URL 的 host + path
     * @param includeH5LandingPages 是否包含 H5 页面（premium_vip, VipCenter）
     * @return 是否为会员页路由
     */
    @JvmStatic
    fun isVipRoute(route: String, includeH5LandingPages: Boolean): Boolean {
        // Matching is by substring, so any route containing one of these fragments counts,
        // wherever it appears.
        val routeKey = route.lowercase()

        // Native 路由
        if (routeKey.contains("new_buy_vip_reach")
            || routeKey.contains("account/vip/buy")
            || routeKey.contains("product_vips")
            || routeKey.contains("/cashier")
        ) {
            return true
        }

        // H5 路由（如果允许）
        if (includeH5LandingPages && (routeKey.contains("premium_vip") || routeKey.contains("vipcenter"))) {
            return true
        }

        return false
    }

    /**
     * 从 Fragment 中获取 action_scene
     * @param fragment 要获取 scene 的 Fragment
     * @return action_scene 字符串，如果没有则返回 null
     */
    @JvmStatic
    fun getSceneEntry(fragment: Fragment): String? {
        // Fragment arguments take priority over the hosting activity's intent.
        return fragment.arguments?.getString("vip_action_scene_entry")
            ?: fragment.activity?.intent?.getStringExtra("vip_action_scene_entry")
    }

    /**
     * 解析 actionScene（统一优先级）
     * 优先级：显式参数 > SensorsTracker.getCurrentActionScene()
     *
     * @param explicit 外部显式传递的 scene
     * @return 解析后的 scene 字符串，如果没有则返回 null
     */
    @JvmStatic
    fun resolveActionScene(explicit: String?): String? {
        return when {
            // A blank explicit scene falls through to the tracker. If both are blank, the result
            // is null.
            explicit.isNullOrBlank().not() -> explicit
            else -> SensorsTracker.getCurrentActionScene().takeIf { it.isNullOrBlank().not() }
        }
    }

    /**
     * 构建埋点展示的场景标签。
     * - 弹窗场景（站内横幅/Push/短信）：直接使用弹窗场景本身
     * - 其余有 entry 时：落地页：entry
     * - 无 entry 时：落地页
     *
     * @param entry 来源标识
     * @param landing 落地页名称
     */
    @JvmStatic
    fun buildEntryLabel(entry: String?, landing: String): String? {
        return when {
            // This is the same popup set as isPopupScene. For example, entry "首页" with landing
            // "会员页" gives "会员页：首页", joined by a full-width colon.
            entry == "站内横幅" || entry == "Push" || entry == "短信" -> entry
            entry.isNullOrBlank().not() -> "$landing：$entry"
            else -> landing
        }
    }

}
