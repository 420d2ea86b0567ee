/*
 * Loads a tapped member's profile in a PK live room and shows it in a detail dialog. It also
 * carries out the actions the user picks in that dialog. fetchMemberInfo stores the room, sends a
 * tracking post and requests the member. On success, showMemberDetail opens a
 * LiveMemberDetailDialog whose ChatActionListener sends each chosen action to handleAction.
 * handleAction then calls the chat panel listener, opens an H5 page or calls the room repository.
 * pkLiveRoom is shared state that only fetchMemberInfo sets, so the other methods see a null room
 * until it has run with a valid room id and member id.
 */
package app.live

import action.ChatAction
import action.ChatActionCallback
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import app.common.http.ApiErrorHandler
import app.main.PopupGuard
import chat.ChatPanelListener
import com.mltech.base.dot.model.DotApiModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.live.RoomRole
import com.yidui.ui.gift.widget.QuadeLioType
import com.yidui.ui.gift.widget.GiftSceneType
import com.yidui.ui.gift.widget.GiftSendType
import com.yidui.ui.gift.widget.SendGiftListener
import com.yidui.ui.live.brand.QuadeLioH5Bean
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.live.video.widget.view.LiveMemberDetailDialog
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.AppConfig
import common.ContextUtils
import common.StringUtils
import dot.DotApi
import h5.H5UrlHelper
import java.net.URLEncoder
import login.LoginUtils
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import repository.PkLiveRepository
import app.live.route.JumpUtils
import toast.ToastUtil

class PkMemberPresenter(private val fragmentManager: FragmentManager?, private val context: Context, private val listener: ChatPanelListener?, private val sendGiftListener: SendGiftListener) {
    /**
     * Holds the last dialog created, so showMemberDetail can refuse to open a second one while it
     * is still showing.
     */
    private var memberDetailDialog: LiveMemberDetailDialog? = null
    private var pkLiveRoom: PkLiveRoom? = null
    private val roomService = PkLiveRepository(context)
    /**
     * Both values are read once, when the presenter is built; currentMember's id is later used to
     * check whether the viewer is in the room.
     */
    private var configuration: V3Configuration? = AppConfig.getConfiguration()
    private var currentMember: CurrentMember? = ExtCurrentMember.mine(PopupGuard.getCurrentContext())

    /**
     * The target id comes from object2 when it is a V2Member with a non-empty id, and from
     * memberId otherwise. For example, memberId "12" with a member whose id is "34" gives "34",
     * and an empty member id keeps "12".
     */
    private fun handleAction(type: ChatAction, object1: Any?, object2: Any?, memberId: String?) {
        var member: V2Member? = null
        var id = memberId
        if (object2 != null && object2 is V2Member) {
            member = object2
            id = if (!TextUtils.isEmpty(member.id)) object2.id else memberId
        }
        when (type) {
            // The nickname is inserted into the chat input with a space on each side, and only
            // when it is non-empty.
            ChatAction.AT -> if (object2 is V2Member && !StringUtils.isEmpty((object2 as V2Member?)?.nickname)) {
                listener?.clickEditChatMsg(" @ " + (object2 as V2Member?)?.nickname + " ")
            }
            // Both gift actions open the gift view for the resolved member; without a member
            // object only a toast is shown.
            ChatAction.GIVE_GIFT_CHAT, ChatAction.GIVE_GIFT -> if (member == null) {
                ToastUtil.show("未获取到用户信息")
            } else {
                listener?.apply {
                    onClickOpenGiftView(member)
                }
            }
            ChatAction.GIVE_GIFT_WREATH -> if (member == null) {
                ToastUtil.show("未获取到用户信息")
            } else {
                listener?.apply {
                    // The wreath case opens the same view, but passes false and the AVATAR send
                    // type.
                    onClickOpenGiftView(member!!, false, GiftSendType.AVATAR)
                }
            }
            // Builds the same QuadeLioH5Bean as showMemberDetail, using an empty room id when no
            // room is stored, and opens the page only if buildSkinH5Url returns a non-null url.
            ChatAction.GIVE_GIFT_WREATH_UPDATE -> {
                val quadeLioH5Bean = QuadeLioH5Bean(getGiftSceneType(), getQuadeLioType(), pkLiveRoom?.room_id
                        ?: "", pkLiveRoom)
                val pageName = H5UrlHelper.getPageUrl(quadeLioH5Bean.mSceneViewType.pageName, null)
                val sceneTitle = H5UrlHelper.getSceneTitle(quadeLioH5Bean.mSceneViewType.pageName, quadeLioH5Bean.mBoxCategory)
                val scenePath = H5UrlHelper.getScenePath(quadeLioH5Bean.scene)
                // The box category parameter is URL-encoded as UTF-8 before it goes into the url.
                val encode = URLEncoder.encode(H5UrlHelper.getBoxCategoryParam(quadeLioH5Bean.mBoxCategory), "utf-8")

                val url = JumpUtils.buildSkinH5Url(pageName
                        ?: "", quadeLioH5Bean.mSceneId, sceneTitle
                        ?: "", scenePath
                        ?: "", encode)
                url?.let {
                    JumpUtils.openDetailWebView(context, url, -1, null, quadeLioH5Bean)
                }
            }
            // Unlike END, this passes id to the repository without an emptiness check.
            ChatAction.SWITCH_MIC -> roomService.switchMic(pkLiveRoom, id)
            ChatAction.END -> if (TextUtils.isEmpty(id)) {
                ToastUtil.show("未获取到用户id")
            } else {
                // Sent only for a non-empty id; the result callback is empty, so nothing is done
                // with the outcome.
                roomService.refreshRoomMember(pkLiveRoom, id) {}
            }
            ChatAction.ADMIN_SETTING -> if (object1 is RoomRole && object2 is V2Member) {
            }
            else -> {
            }
        }
    }

    fun getContext(): Context {
        return context
    }


    /**
     * The checks run in order, so the first match wins. A room with neither flag, or no room at
     * all, gives PK_VIDEO_ROOM.
     */
    fun getGiftSceneType(): GiftSceneType {
        return when {
            pkLiveRoom?.let { PkLiveRoomUtils.isPkAudioRoom(it) } == true -> {
                GiftSceneType.PK_AUDIO_ROOM
            }
            pkLiveRoom?.let { PkLiveRoomUtils.isPkVideoHall(it) } == true -> {
                GiftSceneType.PK_VIDEO_HALL_ROOM
            }
            else -> {
                GiftSceneType.PK_VIDEO_ROOM
            }
        }
    }

    /**
     * Uses the room's panel type, and falls back to PK_VIDEO_ROOM when no room is stored or
     * getPanelType returns null.
     */
    fun getQuadeLioType(): QuadeLioType {
        var roomType: QuadeLioType? = null
        pkLiveRoom?.let {
            roomType = PkLiveRoomUtils.getPanelType(it)
        }
        return roomType ?: QuadeLioType.PK_VIDEO_ROOM
    }

    /**
     * 房间成员点击详情弹窗
     */
    inner class ChatActionListener : ChatActionCallback<Any, Any> {
        /**
         * Set before the dialog is shown; it is the fallback id handed to handleAction for every
         * action.
         */
        private var memberId: String? = null
        override fun onAction(type: ChatAction, object1: Any?, object2: Any?, i: Int) {
            handleAction(type, object1, object2, memberId)
        }

        fun setMemberId(memberId: String) {
            this.memberId = memberId
        }
    }

    /**
     * Returns without effect if the id is empty, if checkLogin returns false or if a detail dialog
     * is already showing.
     */
    private fun showMemberDetail(memberId: String?, member: V2Member?) {
        if (TextUtils.isEmpty(memberId)) {
            return
        }
        val roomId = pkLiveRoom?.let { PkLiveRoomUtils.getPkRoomId(it) }

        if (LoginUtils.checkLogin(context)) {
            if (memberDetailDialog?.isDialogShowing == true) {
                return
            }

            memberDetailDialog = LiveMemberDetailDialog()
            val chatActionListener = ChatActionListener()
            // memberId is non-empty here because of the early return above.
            chatActionListener.setMemberId(memberId!!)

            memberDetailDialog?.callBack = chatActionListener
            memberDetailDialog?.arguments = LiveMemberDetailDialog.newArguments(pkLiveRoom, memberId,
                    pkLiveRoom?.let { room -> PkLiveRoomUtils.isMemberInRoom(room, currentMember?.id) } == true)
            member?.let {
                // Only called when a member body exists; a null body still opens the dialog with
                // its arguments only.
                memberDetailDialog?.setMember(memberId, roomId, it)
            }

            val quadeLioH5Bean = QuadeLioH5Bean(getGiftSceneType(), getQuadeLioType(), pkLiveRoom?.room_id
                    ?: "", pkLiveRoom)
            memberDetailDialog?.mQuadeLioH5Bean = quadeLioH5Bean

            // With a null fragmentManager the dialog is created and stored but never shown.
            fragmentManager?.apply {
                memberDetailDialog?.show(this, "liveMemberDetailDialog")
            }
        }
    }

    /**
     * 获取用户详情信息
     */
    fun fetchMemberInfo(videoRoom: PkLiveRoom?, memberId: String?) {
        // Both a room id and a member id are required; otherwise nothing happens and the stored
        // room stays as it was.
        if (TextUtils.isEmpty(videoRoom?.room_id) || TextUtils.isEmpty(memberId)) {
            return
        }
        // Stored before the request, so that the scene type, panel type and later dialog actions
        // use this room.
        pkLiveRoom = videoRoom
        val model = DotApiModel()
                .page("room_pk")
                .recom_id(videoRoom?.recom_id)
        // The tracking post is sent before the member request and whatever its result.
        DotApi.getDT().post("/members/info", model)

        ApiErrorHandler.getAppealService().getMemberInfo(memberId, "video_room", videoRoom?.room_id
                ?: null, "gravity", 1).enqueue(object : ApiCallback<V2Member> {
            override fun onResponse(call: ApiCall<V2Member>, response: ApiResponse<V2Member>) {
                // Both callbacks drop the result once the context is no longer alive, so no dialog
                // or toast is attempted on a dead screen.
                if (!ContextUtils.isContextAlive(getContext())) {
                    return
                }
                if (response.isSuccessful) {
                    showMemberDetail(memberId, response.body())
                } else {
                    // A non-successful response only shows the error toast derived from that
                    // response.
                    ApiErrorHandler.showResultToast(getContext(), response)
                }
            }

            override fun onFailure(call: ApiCall<V2Member>, t: Throwable) {
                if (!ContextUtils.isContextAlive(getContext())) {
                    return
                }
                ApiErrorHandler.showExceptionToast(getContext(), "请求失败", t)
            }
        })
    }
}
