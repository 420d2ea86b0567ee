/*
 * Declares the screen callbacks that PK room presenters drive. They cover the error layout, the
 * stage video, the manager list, the PK score and avatar gift effects, KTV, joining and leaving
 * the media channel and the chat room, the message observer, and dialogs the screen keeps track
 * of.
 */
package pkrequest

import android.app.Dialog
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.me.bean.V2Member
import pkrepository.PkAvatarGift
import pkrepository.PkLiveStatus

/**
 * The PK room screen as its presenters drive it.
 */
interface PkRequestView {
    fun isReleaseFragment(): Boolean
    fun showErrorMsgLayout(msg: String)
    fun hideErrorMsgLayout()
    fun initializeOnce(which: String)
    fun refreshStageVideoView(room: PkLiveRoom?, reason: String)
    fun refreshManagerView(members: List<V2Member>)
    fun refreshPkStatus(status: PkLiveStatus?)
    fun refreshAvatarGiftEffect(membersMap: Map<String, PkAvatarGift>?)
    fun refreshKtvView()
    fun joinAgoraChannel()
    fun leaveAgoraChannel()
    fun registerImObserver(register: Boolean)
    fun joinNimChatRoom(join: Boolean)
    fun stopLiveAndResetView()
    fun addToDialogSet(dialog: Dialog?)
}
