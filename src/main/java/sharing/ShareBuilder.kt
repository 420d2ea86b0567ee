package sharing

import android.content.Context
import com.mltech.core.common.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yidui.ui.share.bean.ShareFriendsData

/**
 * Shares a room to WeChat, as a web page or as a mini-program card.
 */
class ShareBuilder(private val context: Context) {

    /** What is shared; each kind is tracked and handled by its own page. */
    enum class ShareTarget(val value: String) {
        FAMILYROOM("family_room"),
        VIDEOROOM("video_room"),
        PKROOM("pk_room"),
        SEVENROOM("seven_room"),
    }

    enum class MiniShareType(val value: String) {
        APP_TO_MINI("app_to_mini"),
    }

    private var target: ShareTarget? = null

    fun setTarget(target: ShareTarget): ShareBuilder = apply { this.target = target }

    /** False when WeChat is missing or refused the request. */
    fun share(data: ShareFriendsData): Boolean {
        val api = WXAPIFactory.createWXAPI(context, wxAppId, true)
        if (!api.isWXAppInstalled) {
            ToastUtil.showToast("请先安装微信")
            return false
        }
        val media = if (data.share_type == ShareFriendsData.ShareType.MINI_PROGRAM) {
            WXMiniProgramObject().apply {
                webpageUrl = data.webpage_url
                path = data.mini_program_path
                miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            }
        } else {
            WXWebpageObject().apply { webpageUrl = data.webpage_url }
        }
        val message = WXMediaMessage(media).apply {
            title = data.title
            description = data.description
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "${target?.value ?: "share"}_${System.currentTimeMillis()}"
            this.message = message
            scene = if (data.share_scene == ShareFriendsData.ShareScene.TIMELINE) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        return api.sendReq(req)
    }

    companion object {
        /** WeChat app id of this build; set from the app's configuration. */
        @JvmStatic
        var wxAppId: String = ""
    }
}
