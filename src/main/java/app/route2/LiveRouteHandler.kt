/*
 * Route handlers for live and PK actions. Each one takes a Route, reads its named parameters and
 * returns a value or null. The getters read the current PK room through LiveRoomHelper and yield
 * null when there is none. The other handlers open a web or ranking page or send one tracking
 * event, and always return null.
 */
package app.route2

import base.PairFactory
import navigation.Route
import android.content.Intent
import app.enter.effect.LiveRoomHelper
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.webview.container.TransparentWebViewActivity
import ranking.RankingNavigator
import analytics.AnalyticsService
import app.main.AppDelegate
import app.main.PopupGuard
import device.DeviceInfo

/**
 * 直播/PK 相关路由。
 */
internal object LiveRouteHandler {
    /**
     * Null when there is no current PK room or getRoomValue gives null; the route itself is not
     * read.
     */
    fun getPkRoomValue(route: Route): Any? = LiveRoomHelper.getCurrentPkLiveRoom()?.let { PkLiveRoomUtils.getRoomValue(it)?.value }

    fun getPkRoomK(route: Route): Any? = LiveRoomHelper.getCurrentPkLiveRoom()?.let { PkLiveRoomUtils.getRoomK(it)?.k }

    fun trackFlowInterval(route: Route): Any? {
        val message = route.getString("message")
        // The lambda fills the event's map through trackCupidRedEnvelopeError, adding the route's
        // message and a fixed page name.
        AnalyticsService.getTracker().track("flow_interval_range") { trackCupidRedEnvelopeError(message, this) }
        return null
    }

    fun openTransparentWebView(route: Route): Any? {
        // The current time goes in as t, so every call builds a different URL.
        val url = DeviceInfo.webUrl + "?t=${System.currentTimeMillis()}"
        // With no live activity reference, nothing opens and the handler returns null.
        val activity = AppDelegate.getCurrentActivityRef()?.get() ?: return null
        val intent = Intent(activity, TransparentWebViewActivity::class.java).apply {
            putExtra("url", url)
        }
        activity.startActivity(intent)
        return null
    }

    fun getLiveRoomStatus(route: Route): Any? = LiveRoomHelper.isPkRoom()

    fun openWeekRankingPage(route: Route): Any? {
        // A missing configuration passes a null URL; the three ids are passed through exactly as
        // read from the route.
        val config = com.yidui.utils.ActivityUtils.getV3Configuration(PopupGuard.getCurrentContext())
        val memberId = route.getString("member_id")
        val roomId = route.getString("room_id")
        val hdsFlag = route.getString("audio_mic_flag")
        RankingNavigator.openWeekRanking(
            AppDelegate.getCurrentActivityRef()?.get(),
            config?.meeting_day_and_week_ranking?.week_ranking_url,
            memberId,
            roomId,
            hdsFlag
        )
        return null
    }

    fun openDayRankingPage(route: Route): Any? {
        val config = com.yidui.utils.ActivityUtils.getV3Configuration(PopupGuard.getCurrentContext())
        val memberId = route.getString("member_id")
        // tabAreaIndex defaults to 0 when the route lacks it, and the day page is opened with the
        // application context rather than an activity.
        val homeTabIndex = route.getInt("tabAreaIndex", 0)
        RankingNavigator.openDayRanking(
            AppDelegate.getAppContext(),
            config?.day_and_week_ranking?.day_ranking_url,
            memberId,
            homeTabIndex
        )
        return null
    }

    private fun trackCupidRedEnvelopeError(message: String?, map: HashMap<String, Any?>) {
        // This adds the entries to the caller's map in place, so the tracker sees them after the
        // lambda returns.
        map += PairFactory.of("error", message)
        map += PairFactory.of("page", "boost_cupid_red_envelope")
    }
}
