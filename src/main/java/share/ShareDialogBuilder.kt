/*
 * Shows a two-row WeChat dialog for a ShareFriendsData and hands the chosen share to WeChatShare.
 * show initialises ShareConfig once, with ShareBuilder's WeChat app id and the current member id.
 * It then maps the tapped row to a ShareScene and converts the data into a ShareDataBean for that
 * scene.
 */
package share

import android.app.AlertDialog
import android.content.Context
import app.utils.MemberHolder
import com.mltech.core.share.common.bean.ShareDataBean
import com.yidui.ui.share.bean.ShareFriendsData
import compat.WeChatShare
import sharecore.ExtraShareConfig
import sharecore.ShareConfig
import sharemodel.ShareScene
import sharing.ShareBuilder

/** Lets the user pick a WeChat chat or the moments timeline, then shares there. */
class ShareDialogBuilder(private val context: Context) {

    /** Where the share was started from, for the share's path type. */
    enum class ShareType { OTHER }

    private var shareType = ShareType.OTHER

    fun setShareType(type: ShareType) {
        shareType = type
    }

    fun show(data: ShareFriendsData?) {
        // A null payload opens no dialog.
        data ?: return
        // Initialises only while no context is set, so a later call keeps the first config.
        if (ShareConfig.context == null) {
            ShareConfig.init(context, ExtraShareConfig(appId = ShareBuilder.wxAppId, memberId = MemberHolder.getMemberId()))
        }
        // Indexed by the tapped row (0 friend chat, 1 timeline), so it must stay in step with the
        // item labels.
        val scenes = arrayOf(ShareScene.SESSION, ShareScene.TIMELINE)
        AlertDialog.Builder(context)
            .setTitle("分享到微信")
            .setItems(arrayOf("微信好友", "朋友圈")) { _, which -> WeChatShare().share(data.toShareData(scenes[which])) }
            .show()
    }

    private fun ShareFriendsData.toShareData(scene: ShareScene) = ShareDataBean().also {
        // Both mini-program kinds share as a mini program, and any unlisted type falls back to a
        // web page.
        it.share_type = when (share_type) {
            ShareFriendsData.ShareType.MINI_PROGRAM, ShareFriendsData.ShareType.APP_TO_MINI -> sharemodel.ShareType.MINI_PROGRAM
            ShareFriendsData.ShareType.IMAGE -> sharemodel.ShareType.IMG
            ShareFriendsData.ShareType.TEXT -> sharemodel.ShareType.TEXT
            else -> sharemodel.ShareType.WEBPAGE
        }
        it.share_scene = scene
        it.title = title
        it.description = description
        // A text share sends the description as its text.
        it.text = description
        it.image_url = image_url
        it.webpage_url = webpage_url
        it.mini_program_path = mini_program_path
    }
}
