/*
 * Holds the actions that schema deep link handlers run for title, market and small team links.
 * handleMarketDeepLink either forwards a nested route once, back through SchemaRouter, or restarts
 * the main screen for a known activeSource. It then reports the link to whatever
 * DeepLinkRegistry.get() returns, along with the isNew flag that setNew controls. handleSmallTeam
 * acts on an open LiveGroupActivity when the link targets its team; otherwise it closes each room
 * kind before opening the requested one. The two private helpers decode query values a second
 * time.
 */
package app.schema

import android.app.Activity
import android.net.Uri
import app.live.route.JumpUtils
import app.logging.LogFactory
import app.main.PopupGuard
import app.taskqueue.ThreadUtils
import app.utils.StringUtils
import app.utils.MemberHolder
import app.utils.DeepLinkRegistry
import app.utils.BooleanParser
import app.family.FamilyInfoHelper
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.webview.container.DetailWebViewActivity
import com.yidui.utils.RoomLauncher
import java.net.URLDecoder

internal object SchemaActions {

    /**
     * Finishes a DetailWebViewActivity that is the current activity before sending back to the
     * group activity, so the web page does not stay above the screen being returned to;
     * handleSmallTeam calls this on the main thread.
     */
    private fun closeActivityAndBack(activity: LiveGroupActivity) {
        val activityTemp: Activity? = PopupGuard.getCurrentActivity()
        if (activityTemp is DetailWebViewActivity) {
            activityTemp.finish()
        }
        activity.onBackPressed(true)
    }

    /**
     * Returns null for a null uri or an absent parameter. getQueryParameter already decodes once,
     * so this is a second decode: a raw %2520 arrives as %20 and leaves as a space. A malformed
     * escape makes URLDecoder throw, which is logged and turned into null.
     */
    private fun getSafeQueryParam(uri: Uri?, param: String?): String? {
        if (uri == null) {
            return null
        }
        try {
            val value = uri.getQueryParameter(param)
            if (value != null) {
                return URLDecoder.decode(value, "utf-8")
            }
        } catch (e: Exception) {
            LogFactory.get().exception(
                "SchemaUtils",
                e,
                "handleMarketDeepLink :: decode $param failed"
            )
        }
        return null
    }

    /**
     * Decodes a non-empty parameter with the one-argument URLDecoder.decode, which uses the
     * platform default charset. Unlike getSafeQueryParam, decoding errors are not caught here and
     * reach the caller. Absent or empty values give null.
     */
    private fun getDecodeParamValue(uri: Uri, key: String): String? {
        val originalValue = uri.getQueryParameter(key)
        if (!StringUtils.isEmpty(originalValue)) {
            val value = URLDecoder.decode(originalValue)
            LogFactory.get().i("SchemaUtils", "getDecodeParamValue :: key=$key, value=$value")
            return value
        }
        return null
    }

    fun handleTitle(uri: Uri) {
        // A missing title becomes an empty string, and the current activity is passed on even when
        // it is null.
        val title: String = uri.getQueryParameter("title") ?: ""

        JumpUtils.openFollowedList(PopupGuard.getCurrentActivity(), title)
    }

    fun handleMarketDeepLink(uri: Uri, activeSource: String) {
        val tab = uri.getQueryParameter("tab")
        val subTab = uri.getQueryParameter("sub_tab")
        val openUrl = getSafeQueryParam(uri, "open_url")
        val routeForward = getSafeQueryParam(uri, "route_forward")
        val routeDepthStr = uri.getQueryParameter("route_depth")
        // Any route_depth value, even 0, counts as depth 1, because only its presence is checked.
        val routeDepth = if (routeDepthStr != null) 1 else 0

        // The forward value is placed right after the host and followed by &route_depth=1, so a
        // forward of /webview?x=1 yields .../webview?x=1&route_depth=1. The re-dispatched link
        // then carries route_depth and cannot forward a second time.
        if (!StringUtils.isEmpty(routeForward) && routeDepth == 0) {
            // 只转发一次，带上 route_depth 避免重复转发
            val schemaForward = Uri.parse("yidui://me.yidui" + routeForward + "&route_depth=1")
            SchemaRouter.dispatchWithExtras(schemaForward)
        } else if ("oppo" == activeSource) {
            // oppo 渠道
            LogFactory.get().i("SchemaUtils", "handleMarketDeepLink :: type = oppo")
            // With no current activity the restart is skipped. This branch reads back_url, while
            // the next branch reads backurl.
            PopupGuard.getCurrentActivity()?.let { activity : Activity ->
                JumpUtils.restartMainActivityForDeepLink(
                    activity,
                    tab,
                    subTab,
                    openUrl,
                    getDecodeParamValue(uri, "btn_name"),
                    getDecodeParamValue(uri, "back_url"),
                    activeSource
                )
            }
        } else if ("vivo" == activeSource) {
            LogFactory.get().i("SchemaUtils", "handleMarketDeepLink :: type = vivo")
            PopupGuard.getCurrentActivity()?.let { activity : Activity ->
                JumpUtils.restartMainActivityForDeepLink(
                    activity,
                    tab,
                    subTab,
                    openUrl,
                    getDecodeParamValue(uri, "btn_name"),
                    getDecodeParamValue(uri, "backurl"),
                    activeSource
                )
            }
        } else if ("pangolin_main" == activeSource) {
            // 穿山甲
            PopupGuard.getCurrentActivity()?.let { activity ->
                JumpUtils.restartMainActivityForDeepLink(
                    activity,
                    tab,
                    subTab,
                    openUrl
                )
            }
        }

        // The reporting below runs after whichever branch above ran, including the forwarding case
        // and unmatched sources.
        val type = uri.getQueryParameter("type")
        val activeTrackType = uri.getQueryParameter("active_track_type")
        val subActiveTrackType = uri.getQueryParameter("sub_active_track_type")
        val userId = MemberHolder.getMemberId()
        val familyId = FamilyInfoHelper.getFamilyId()
        val isColdStart = PopupGuard.isColdStart()
        LogFactory.get().i("SchemaUtils", "handleMarketDeepLink :: isColdStart=$isColdStart, isNew=$isNew")
        // Nothing is reported when DeepLinkRegistry.get() returns null.
        DeepLinkRegistry.get()?.handle(
            tab,
            type,
            activeTrackType,
            subActiveTrackType,
            isNew,
            uri.toString(),
            userId,
            familyId,
            isColdStart
        )
    }

    /**
     * The object is a singleton, so this value is shared by every caller and is what the next
     * handleMarketDeepLink passes on.
     */
    fun setNew(isNew: Boolean) {
        this.isNew = isNew
    }

    /**
     * True until setNew changes it.
     */
    private var isNew = true

    /**
     * Handles a small team link: applies for the mic or minimizes the room when it is the
     * current team, otherwise opens the given team's room.
     */
    fun handleSmallTeam(uri: Uri) {
        val smallTeamId = uri.getQueryParameter("id")
        val isApplyMic = BooleanParser.parse(uri.getQueryParameter("apply_mic"), false)
        val isMinimize = BooleanParser.parse(uri.getQueryParameter("minimize"), false)
        val groupActivity: LiveGroupActivity? =
            PopupGuard.findActivity(LiveGroupActivity::class.java)
        val groupActivitySmallTeamId =
            if (groupActivity != null) groupActivity.smallTeamId else null
        LogFactory.get().i(
            "ISchemaHandler",
            "AbstractSmallTeamHandler onHandle :: smallTeamId=$smallTeamId"
        )
        // An empty link id counts as the current team. The mic request is checked first, so a link
        // with both apply_mic and minimize set to true only applies for the mic.
        if (isApplyMic && groupActivity != null && (StringUtils.isEmpty(smallTeamId) || smallTeamId == groupActivitySmallTeamId)) {
            // 同一小队时申请连线
            groupActivity.applyMic()
        } else if (isMinimize && groupActivity != null && (StringUtils.isEmpty(smallTeamId) || smallTeamId == groupActivitySmallTeamId)) {
            // 同一小队时关闭页面并返回
            ThreadUtils.runOnMain { closeActivityAndBack(groupActivity) }
        } else if (!StringUtils.isEmpty(smallTeamId)) {
            // Reached when the link names another team, when no group activity is open, or when
            // neither flag is set. Each room kind is closed before the target room opens. An empty
            // id that matches no earlier branch does nothing.
            val currentActivity: Activity? = PopupGuard.getCurrentActivity()
            RoomLauncher.dismissRoomDialogs(currentActivity)
            RoomLauncher.closeVideoRoom(currentActivity)
            RoomLauncher.closeAudioRoom(currentActivity)
            RoomLauncher.closeLiveRoom(currentActivity)
            RoomLauncher.closeMicRoom(currentActivity)
            RoomLauncher.openRoom(currentActivity, smallTeamId, null, null)
        }
    }
}
