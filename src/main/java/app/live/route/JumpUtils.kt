package app.live.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.router.RouterNavigator
import com.yidui.ui.home.MainActivity

/**
 * Opens the app's pages by router path: a conversation ("/message/conversation"), a member's
 * profile ("/member/detail"), a web page ("/webview"), the VIP purchase page ("/vip/buy") and the
 * followed list ("/member/followed"). A path with no page registered opens nothing.
 */
object JumpUtils {

    const val CONVERSATION = "/message/conversation"
    const val MEMBER_DETAIL = "/member/detail"
    const val WEBVIEW = "/webview"
    const val VIP_BUY = "/vip/buy"
    const val FOLLOWED_LIST = "/member/followed"

    /** [url] with [key]=[value] added to its query. */
    @JvmStatic
    fun appendUrlParam(url: String?, key: String, value: String?): String =
        Uri.parse(url ?: "").buildUpon().appendQueryParameter(key, value ?: "").build().toString()

    // Conversations. [dialogTheme] opens it over the current page instead of as a full page.

    @JvmStatic
    @JvmOverloads
    fun gotoConversation(
        conversationId: String?, dialogTheme: Boolean, targetMember: Any? = null,
        title: String? = null, sensorTimeName: String? = null,
    ): Boolean {
        if (conversationId.isNullOrEmpty()) return false
        return RouterNavigator.open(
            CONVERSATION,
            "conversation_id" to conversationId,
            "dialog_theme" to dialogTheme,
            "target_member" to targetMember,
            "title" to title,
            "sensor_time_name" to sensorTimeName,
        )
    }

    @JvmStatic
    fun gotoConversationDialog(conversationId: String?, sync: Boolean?, sensorTimeName: String? = null): Boolean =
        gotoConversation(conversationId, true, sensorTimeName = sensorTimeName)

    /**
     * Opens a conversation from the message list; isPush marks one opened on an unread push
     * (several unread, or one older than an hour), recomReportId one that pops its recommended
     * video, and traceId the recommendation it came from.
     */
    @JvmStatic
    fun openConversationDialog(
        conversationId: String?, dialogTheme: Boolean, isPush: Boolean = false,
        recomReportId: Boolean = false, traceId: String? = null,
    ): Boolean {
        if (conversationId.isNullOrEmpty()) return false
        return RouterNavigator.open(
            CONVERSATION,
            "conversation_id" to conversationId,
            "dialog_theme" to dialogTheme,
            "is_push" to isPush,
            "pop_recommend_video" to recomReportId,
            "trace_id" to traceId,
        )
    }

    @JvmStatic
    fun gotoConversationDetail(conversationId: String?, dialogTheme: Boolean): Boolean =
        gotoConversation(conversationId, dialogTheme)

    @JvmStatic
    fun openConversationDetail(conversationId: String?, dialogTheme: Boolean, title: String? = null): Boolean =
        gotoConversation(conversationId, dialogTheme, title = title)

    @JvmStatic
    fun openChat(conversationId: String?, dialogTheme: Boolean): Boolean = gotoConversation(conversationId, dialogTheme)

    @JvmStatic
    fun openChatDialog(conversationId: String?, dialogTheme: Boolean): Boolean = gotoConversation(conversationId, dialogTheme)

    // Profiles.

    @JvmStatic
    @JvmOverloads
    fun gotoMemberDetail(
        context: Context?, memberId: String?, source: String?, recomId: String? = null,
        member: Any? = null, isFromConversation: Boolean = false,
    ): Boolean {
        if (memberId.isNullOrEmpty()) return false
        return RouterNavigator.open(
            MEMBER_DETAIL,
            "target_id" to memberId,
            "detail_from" to source,
            "recom_id" to recomId,
            "member" to member,
            "is_from_conversation" to isFromConversation,
        )
    }

    @JvmStatic
    fun gotoMemberDetailWithSource(context: Context?, memberId: String?, source: String?): Boolean =
        gotoMemberDetail(context, memberId, source)

    @JvmStatic
    fun openFollowedList(activity: Activity?, title: String?): Boolean =
        RouterNavigator.open(FOLLOWED_LIST, "title" to title)

    // Web pages.

    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context?, url: String?, titleType: Int = 0, tagId: String? = null, extra: Any? = null): Boolean {
        if (url.isNullOrEmpty()) return false
        return RouterNavigator.open(WEBVIEW, "page_url" to url, "webpage_title_type" to titleType, "tag_id" to tagId, "extra" to extra)
    }

    @JvmStatic
    fun openH5(context: Context?, url: String?): Boolean = openUrl(context, url)

    @JvmStatic
    fun openDetailWebView(context: Context?, url: String?, titleType: Int, tagId: String?, extra: Any?): Boolean =
        openUrl(context, url, titleType, tagId, extra)

    /** The payment help page, in a full page or (with [dialogTheme]) over the current one. */
    @JvmStatic
    fun openPayHelp(context: Context?, dialogTheme: Boolean): Boolean =
        openUrl(context, config.DeviceInfo.webUrl + "pay/help.html", if (dialogTheme) 1 else 0)

    /**
     * A skin page URL for [pageName] in the scene [sceneId], with the already URL-encoded
     * [boxCategory] parameter; null without a page name.
     */
    @JvmStatic
    fun buildSkinH5Url(pageName: String, sceneId: String?, sceneTitle: String, scenePath: String, boxCategory: String): String? {
        if (pageName.isEmpty()) return null
        var url = config.DeviceInfo.webUrl + "skin/" + pageName
        url = appendUrlParam(url, "scene_id", sceneId)
        url = appendUrlParam(url, "scene_title", sceneTitle)
        url = appendUrlParam(url, "scene_path", scenePath)
        return appendUrlParam(url, "box_category", Uri.decode(boxCategory))
    }

    // VIP purchase.

    @JvmStatic
    fun showBuyVip(context: Context?, member: Any?, entrance: String?): Boolean =
        RouterNavigator.open(VIP_BUY, "entrance_name" to entrance, "target_member" to member)

    @JvmStatic
    fun openVipPage(context: Context?, title: String?, webUrl: String?, entranceName: String?, entranceLabel: String?): Boolean =
        RouterNavigator.open(VIP_BUY, "title" to title, "page_url" to webUrl, "entrance_name" to entranceName, "entrance_label" to entranceLabel)

    @JvmStatic
    fun gotoLikeMeVip(context: Context?, member: Any?, bannerType: Any?, actionScene: String?): Boolean =
        RouterNavigator.open(VIP_BUY, "target_member" to member, "banner_type" to bannerType?.toString(), "entrance_label" to actionScene)

    /**
     * Brings the home page back on top (closing the pages above it) to show [tab]/[subTab], and
     * hands it the deep link's page to open and the way back.
     */
    @JvmStatic
    @JvmOverloads
    fun restartMainActivityForDeepLink(
        activity: Context?, tab: String?, subTab: String?, openUrl: String?,
        btnName: String? = null, backUrl: String? = null, source: String? = null,
    ) {
        val context = activity ?: RouterNavigator.getContext()
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("tab", tab)
            .putExtra("sub_tab", subTab)
            .putExtra("open_url", openUrl)
            .putExtra("btn_name", btnName)
            .putExtra("back_url", backUrl)
            .putExtra("active_source", source)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
