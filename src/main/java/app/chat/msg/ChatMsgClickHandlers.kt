package app.chat.msg

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.mltech.core.common.utils.ToastUtil
import com.mltech.core.liveroom.ui.chat.bean.ChatMsgClickHandler
import com.mltech.core.liveroom.ui.chat.bean.CustomMsg
import com.yidui.ui.webview.container.DetailWebViewActivity
import app.main.AppConfig
import org.greenrobot.eventbus.EventBus

/* Taps on the buttons of live-room chat rows. */

private fun openPage(view: View, path: String) {
    DetailWebViewActivity.start(view.context, AppConfig.apiBaseUrl.trimEnd('/') + "/" + path)
}

/** Copies the row's text. */
class CopyMsgClickHandler(private val customMsg: CustomMsg?) : ChatMsgClickHandler {
    override fun onClick(view: View) {
        val text = customMsg?.content ?: return
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", text))
        ToastUtil.show("已复制")
    }
}

/** Opens the golden-single team upgrade page. */
object UpgradeClickHandler : ChatMsgClickHandler {
    override fun onClick(view: View) = openPage(view, "webview/golden_single/upgrade")
}

/** Opens the golden-single membership renewal page. */
object RenewClickHandler : ChatMsgClickHandler {
    override fun onClick(view: View) = openPage(view, "webview/golden_single/renew")
}

/** Opens the viewer's task rewards. */
object GoWatchClickHandler : ChatMsgClickHandler {
    override fun onClick(view: View) = openPage(view, "webview/live/task_reward")
}

/** Opens the boost activity the row announces. */
object JoinClickHandler : ChatMsgClickHandler {
    override fun onClick(view: View) = openPage(view, "webview/live/boost")
}

/** A chat row's button was tapped in the room [roomId]; the room screen acts on [customMsg]. */
data class ChatMsgButtonEvent(val roomId: String, val customMsg: CustomMsg)

/** A CP-room friend request shown in the chat was agreed to; the room screen sends the answer. */
data class CpFriendAgreeEvent(val roomId: String, val memberId: String?)

class ChatMsgButtonClickHandler(private val customMsg: CustomMsg, private val chatRepo: ChatMsgRepoImpl) :
    ChatMsgClickHandler {
    override fun onClick(view: View) {
        EventBus.getDefault().post(ChatMsgButtonEvent(chatRepo.roomConfig.session.currentMember.roomId, customMsg))
    }
}

class AgreeClickHandler(private val chatRepo: ChatMsgRepoImpl, private val customMsg: CustomMsg?) :
    ChatMsgClickHandler {
    override fun onClick(view: View) {
        EventBus.getDefault().post(CpFriendAgreeEvent(chatRepo.roomConfig.session.currentMember.roomId, customMsg?.member?.id))
    }
}
