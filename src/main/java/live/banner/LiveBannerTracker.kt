/*
 * Reports analytics events for banners in the live-room gift panel: a banner's skip-URL exposure,
 * clicks and exposures of floating-window banners, and generic app clicks. Each public method
 * looks up ToastServiceImpl through ServiceLoader and passes it a built event. If the service is
 * not found, the safe call drops the event without error. The member id for "$title" is read fresh
 * from that service's user session on every call, and the object keeps no state besides its log
 * tag.
 */
package live.banner

import services.ServiceLoader
import trackevent.BaseSensorsEvent
import clickevent.AppClickEvent
import toastservice.ToastServiceImpl
import livelog.LoggerProvider
import com.mltech.core.liveroom.config.LiveV3Configuration

object LiveBannerTracker {

    private val logTag: String = LiveBannerTracker::class.java.simpleName

    fun trackBannerSkip(skipUrl: String?) {
        LoggerProvider.logger().v(logTag, "appBannerView :: skipUrl = $skipUrl")

        val service = ServiceLoader.get(ToastServiceImpl::class.java)
        // Nothing is sent when the service lookup returns null. The skip URL and member id may
        // both be null and are put into the event as they are.
        service?.show(
            BaseSensorsEvent("AppBannerView")
                .put("\$title", getCurrentMemberId())
                .put("banner_operation_type", "曝光")
                .put("banner_skip", skipUrl)
                .put("common_popup_type", "礼物面板banner")
        )
    }

    fun trackAppClick(title: String?, content: String?) {
        LoggerProvider.logger().v(logTag, "appClick :: content = $content")

        val service = ServiceLoader.get(ToastServiceImpl::class.java)
        // The AppClickEvent constructor receives content first and title second, the reverse of
        // this method's parameter order.
        service?.show(AppClickEvent(content, title))
    }

    fun trackBannerClick(banner: LiveV3Configuration.DataBean?) {
        // A null banner is ignored before any logging, so no event is recorded.
        if (banner == null) {
            return
        }
        LoggerProvider.logger().v(logTag, "bannerClick :: banner = ${describeBanner(banner)}")

        // The box type resolves in this order. The special name maps to itself. Otherwise any
        // skip_url containing "/buy_noble" maps to that same name. Otherwise the banner's own name
        // is used, and "" only when name is null. For example, name "A" with skip_url
        // ".../buy_noble?x=1" gives the special name, and a null name with no such URL gives "".
        val boxType = if (banner.name == "伊对老铁") "伊对老铁" else (if (banner.skip_url?.contains("/buy_noble") == true) "伊对老铁" else banner.name) ?: ""
        ServiceLoader.get(ToastServiceImpl::class.java)?.show(
            BaseSensorsEvent("floating_window_operation")
                .put("\$title", getCurrentMemberId())
                .put("floating_window_operation_type", "点击")
                .put("floating_window_type", boxType))

        // The first-charge panel banner also fires an app click, with the member id as title and a
        // fixed content string.
        if (banner.name != null && banner.name == "面板首充") {
            trackAppClick(getCurrentMemberId(), "礼物面板_1分钱特惠大礼包")
        }
    }

    fun trackBannerExpose(banner: LiveV3Configuration.DataBean?) {
        if (banner == null) {
            return
        }
        LoggerProvider.logger().v(logTag, "bannerExpose :: banner = ${describeBanner(banner)}")

        // The same box-type mapping as a click, so click and exposure events for one banner share
        // a type.
        val boxType = if (banner.name == "伊对老铁") "伊对老铁" else (if (banner.skip_url?.contains("/buy_noble") == true) "伊对老铁" else banner.name) ?: ""
        ServiceLoader.get(ToastServiceImpl::class.java)?.show(BaseSensorsEvent("floating_window_operation")
            .put("\$title", getCurrentMemberId())
            .put("floating_window_operation_type", "曝光")
            .put("floating_window_type", boxType))

        // For the first-charge banner, a separate element-exposure event is sent, and unlike the
        // click path it carries no member id.
        if (banner.name != null && banner.name == "面板首充") {
            ServiceLoader.get(ToastServiceImpl::class.java)?.show(BaseSensorsEvent("Live_specific_element_expose")
                .put("Live_specific_element_expose_name", "礼物面板_1分钱特惠大礼包"))
        }
    }

    /**
     * Returns null when the service, its session or the member id is missing.
     */
    private fun getCurrentMemberId(): String? {
        val service = ServiceLoader.get(ToastServiceImpl::class.java)
        return service?.userSession()?.memberId()
    }

    /**
     * Only used to build log text.
     */
    private fun describeBanner(banner: LiveV3Configuration.DataBean): String = "LiveBanner(order=${banner.order}, name=${banner.name}, skipUrl=${banner.skip_url}, imgUrl=${banner.img_url}, containerUrl=${banner.container_url})"
}
