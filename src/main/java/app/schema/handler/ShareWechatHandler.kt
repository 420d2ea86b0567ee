/*
 * Reads the share_data query parameter, parses it as JSON into ShareFriendsData and shows a share
 * dialog of type OTHER over the current activity.
 */
package app.schema.handler

import android.net.Uri
import app.main.PopupGuard
import app.schema.UriHandler
import com.yidui.ui.share.bean.ShareFriendsData
import json.JsonParser
import logging.LogFactory
import share.ShareDialogBuilder
import stringutil.StringUtils

/**
 * 分享到：微信
 */
class ShareWechatHandler : UriHandler {
    override fun handle(uri: Uri) {
        val shareFriendsData = uri.getQueryParameter("share_data")
        LogFactory.getLogger().i("ISchemaHandler", "ShareWechatHandler onHandle:: shareData = $shareFriendsData")
        // A missing parameter skips everything, and handleShareData filters out an empty string.
        shareFriendsData?.let {
            handleShareData(it)
        }
    }

    fun handleShareData(shareFriendsData: String) {
        if (!StringUtils.isEmpty(shareFriendsData)) {
            try {
                val data = JsonParser.fromJson(shareFriendsData, ShareFriendsData::class.java)
                // With no current activity, the elvis return leaves handleShareData without
                // showing anything.
                with(ShareDialogBuilder(PopupGuard.getCurrentActivity() ?: return)) {
                    setShareType(ShareDialogBuilder.ShareType.OTHER)
                    show(data)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
