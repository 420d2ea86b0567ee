/*
 * Runs the PK live room screen. onCreate builds the views, settles the room from the base activity
 * or from the room id extra, and then builds the presenters in dependency order. The room
 * presenter comes first, since the RTC, IM and mic presenters take it; the mic presenter is then
 * wired into the IM presenter so chat messages reach it. Only after that does it fetch the room.
 * The activity serves as the presenters' PkRequestView and PkRequestListener: their callbacks join
 * or leave the RTC channel and the IM chat room, and refresh the title, status, PK score and mic
 * button. Shown dialogs are tracked so onDestroy can dismiss them. When the float window is
 * showing, destruction leaves the RTC channel and IM observer running for it.
 */
package app.live

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.model.live.toMember
import com.yidui.ui.gift.widget.GiftSendType
import com.yidui.ui.gift.widget.SendGiftListener
import com.yidui.ui.live.business.quadelio.ui.SendQuadeLioFragment
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.widget.view.CustomVideoDialog
import com.yidui.ui.me.bean.V2Member
import gift.send.GiftScene
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import im.ImManager
import kotlinx.coroutines.launch
import live.bottomtools.MsgInputToolsDataSourceImpl
import live.bottomtools.MsgInputToolsRepoImpl
import live.bottomtools.MsgInputToolsViewModel
import pkrepository.PkAvatarGift
import pkrepository.PkLiveStatus
import pkrequest.PkRequestListener
import pkrequest.PkRequestView
import pkrequest.SingleTeam

/**
 * The PK live room: loads and joins the room, and offers the mic request, member cards, gifts,
 * the free rocket and the float window.
 */
class PkLiveRoomActivity : BaseLiveRoomActivity(), PkRequestView, PkRequestListener, chat.ChatPanelListener {

    /**
     * Set once in onCreate. Reading any of these lateinit presenters before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomPresenter: PkLiveRoomPresenter
        private set
    lateinit var agoraPresenter: AgoraPresenter
        private set
    lateinit var imPresenter: PkLiveImPresenter
        private set
    lateinit var requestMicPresenter: PkLiveRequestMicPresenter
        private set
    lateinit var memberPresenter: PkMemberPresenter
        private set
    /**
     * Its count fills the wait time in the message shown after a free rocket is sent.
     */
    val rocketManager = PkRocketManager()
    /** The input bar's tools: the gift list with its single rose, sent after a spend confirmation. */
    lateinit var inputTools: MsgInputToolsViewModel
        private set

    /**
     * Main-thread handler, also handed to the room presenter.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Filled by addToDialogSet. onDestroy dismisses the ones still showing and then clears the
     * set.
     */
    private val dialogs = HashSet<Dialog>()
    private var singleTeam: SingleTeam? = null
    /**
     * Guards initializeOnce, so only its first call updates the status.
     */
    private var initialized = false
    private var rtcJoined = false

    private lateinit var titleView: TextView
    private lateinit var statusView: TextView
    private lateinit var managerView: TextView
    private lateinit var pkScoreView: TextView
    private lateinit var errorView: TextView
    private lateinit var micButton: Button
    private lateinit var chatInput: EditText

    /**
     * Field order matters here, because later steps read what earlier ones set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first, because presenter callbacks and the gift collector write into these lateinit
        // views.
        buildViews()
        // Uses the room the base activity already holds when it is a PkLiveRoom. Otherwise it
        // builds one from the room id extra and stores it back into liveRoom.
        val room = liveRoom as? PkLiveRoom ?: PkLiveRoom().apply { room_id = intent.getStringExtra(EXTRA_ROOM_ID) }.also { liveRoom = it }
        val from = intent.getStringExtra(EXTRA_FROM)
        // Receives this activity twice, the shared main handler, the entry source and the previous
        // room id from the intent.
        roomPresenter = PkLiveRoomPresenter(this, this, from, handler, intent.getStringExtra(EXTRA_LAST_ROOM_ID))
        agoraPresenter = AgoraPresenter(roomPresenter, com.yidui.core.rtc.RtcService.getInstance(this, "pk_live"))
        imPresenter = PkLiveImPresenter(this, this, roomPresenter)
        requestMicPresenter = PkLiveRequestMicPresenter(this, roomPresenter, this, this)
        // Without this link, custom chat messages would not reach the mic presenter.
        imPresenter.requestMicPresenter = requestMicPresenter
        memberPresenter = PkMemberPresenter(supportFragmentManager, this, this, object : SendGiftListener {
            override fun onSuccess(targetId: String?, result: Any?) {
                statusView.text = "已送出"
            }
        })
        // ViewModelProvider calls this factory only when no instance exists yet for the activity.
        // The unchecked cast holds because only MsgInputToolsViewModel is requested below.
        inputTools = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MsgInputToolsViewModel(MsgInputToolsRepoImpl(MsgInputToolsDataSourceImpl())) as T
        })[MsgInputToolsViewModel::class.java]
        // Fetches the gift list for the member presenter's gift scene, which the rose button later
        // reads through giftsInfo.
        inputTools.fetchGiftsInfo(true, memberPresenter.getGiftSceneType().value)
        // The lifecycleScope cancels this collection when the activity is destroyed. Null results
        // are ignored.
        lifecycleScope.launch { inputTools.singleGiftResult.collect { if (it != null) statusView.text = "已送出玫瑰" } }
        roomPresenter.setTrackingRoomType(room)
        // Comes last, so the view callbacks it may trigger find every presenter already assigned.
        roomPresenter.fetchRoomInfo(room, true, joinRoomSource = from)
    }

    private fun buildViews() {
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        titleView = TextView(this)
        statusView = TextView(this)
        managerView = TextView(this)
        pkScoreView = TextView(this)
        errorView = TextView(this).apply { visibility = View.GONE }
        chatInput = EditText(this)
        micButton = Button(this).apply {
            text = "申请连麦"
            setOnClickListener { requestMicPresenter.requestMic("", "0") }
        }
        layout.addView(titleView)
        layout.addView(statusView)
        layout.addView(managerView)
        layout.addView(pkScoreView)
        layout.addView(errorView)
        layout.addView(chatInput)
        layout.addView(micButton)
        layout.addView(Button(this).apply {
            text = "房主"
            // Opens the card of the room's owner member. It does nothing until a room is loaded.
            setOnClickListener { roomPresenter.currentRoom?.let { memberPresenter.fetchMemberInfo(it, it.member?.id) } }
        })
        layout.addView(Button(this).apply {
            text = "玫瑰"
            setOnClickListener {
                val room = roomPresenter.currentRoom
                // giftsInfo.value may still be null if the gift fetch has not returned.
                inputTools.confirmSpendRosesDialog(this@PkLiveRoomActivity, room, inputTools.giftsInfo.value, room?.member)
            }
        })
        layout.addView(Button(this).apply {
            text = "免费火箭"
            setOnClickListener { sendRocket() }
        })
        layout.addView(Button(this).apply {
            text = "分享"
            setOnClickListener { live.share.LiveShareHelper.sharePkRoom(this@PkLiveRoomActivity, roomPresenter.currentRoom) }
        })
        layout.addView(Button(this).apply {
            text = "小窗"
            setOnClickListener { minimize() }
        })
        setContentView(layout)
    }

    /**
     * Returns quietly when no room is loaded or the room has no owner member. The status text
     * falls back to 火箭 when the sent gift has no name.
     */
    private fun sendRocket() {
        val room = roomPresenter.currentRoom ?: return
        val target = room.member ?: return
        rocketManager.sendFreeRocket(this, target, room) { _, gift ->
            statusView.text = "已送出${gift?.name ?: "火箭"}，${rocketManager.count}秒后可再送"
        }
    }

    /** Keeps the room playing in the float window and leaves the screen. */
    private fun minimize() {
        // Hands the float a copy of the messages, so later additions to imPresenter.messages do
        // not change its list. The screen finishes only if the float actually shows; otherwise the
        // user stays here.
        DorraVexManager.registerActivityGuard()
        DorraVexManager.createAndShow(agoraPresenter, imPresenter, ArrayList(imPresenter.messages))
        if (DorraVexManager.isShowing()) {
            finish()
        }
    }

    // ---- PkRequestView ----
    override fun isReleaseFragment(): Boolean = isFinishing || isDestroyed

    /**
     * The reconnect dialog appears only once a room is loaded. It is tracked so that onDestroy
     * dismisses it.
     */
    override fun showErrorMsgLayout(msg: String) {
        errorView.text = msg
        errorView.visibility = View.VISIBLE
        if (roomPresenter.currentRoom != null) {
            addToDialogSet(CustomVideoDialog(this, "$msg\n是否重新连接？", VideoDialogCallback(imPresenter)).also { it.show() })
        }
    }

    override fun hideErrorMsgLayout() {
        errorView.visibility = View.GONE
    }

    /**
     * Later calls return at once, so only the first line label is shown.
     */
    override fun initializeOnce(which: String) {
        if (initialized) return
        initialized = true
        statusView.text = "线路 $which"
    }

    /**
     * A null room leaves liveRoom unchanged and clears the title. Otherwise the title falls back
     * from the name to the room id.
     */
    override fun refreshStageVideoView(room: PkLiveRoom?, reason: String) {
        // The screen keeps the loaded room, which the room's helpers read.
        room?.let { liveRoom = it }
        titleView.text = room?.name ?: room?.room_id ?: ""
    }

    override fun refreshManagerView(members: List<V2Member>) {
        managerView.text = "管理员 ${members.size} 人"
    }

    /**
     * A null status leaves the last PK score on screen.
     */
    override fun refreshPkStatus(status: PkLiveStatus?) {
        status ?: return
        pkScoreView.text = "PK ${status.red_score} : ${status.blue_score}"
    }

    override fun refreshAvatarGiftEffect(membersMap: Map<String, PkAvatarGift>?) {
        // Holds the map's member ids joined by commas. A null map clears it.
        titleView.contentDescription = membersMap?.keys?.joinToString(",")
    }

    override fun refreshKtvView() {
        statusView.text = roomPresenter.getKtvProgram()?.song_name ?: ""
    }

    /**
     * Joins as AUDIENCE with the current room's token and channel id, and skips the join when no
     * room is loaded.
     */
    override fun joinAgoraChannel() {
        rtcJoined = true
        roomPresenter.currentRoom?.let { agoraPresenter.getRtcService()?.joinChannelEx(it.access_token, it.channel_id, app.ktv.rtc.ClientRole.AUDIENCE, "pk_live", null) }
        roomPresenter.setJoinedChannel(true)
        // The stage shows the joined room.
        refreshStageVideoView(roomPresenter.currentRoom, "joinAgoraChannel")
    }

    override fun leaveAgoraChannel() {
        rtcJoined = false
        // Leaves by the current room's channel id, which may be null when no room is loaded.
        agoraPresenter.getRtcService()?.leaveChannelEx(roomPresenter.currentRoom?.channel_id)
        roomPresenter.setJoinedChannel(false)
    }

    override fun registerImObserver(register: Boolean) {
        imPresenter.registerImObserver(register)
    }

    /**
     * Does nothing without a chat room id or an IM SDK service.
     */
    override fun joinNimChatRoom(join: Boolean) {
        val chatRoomId = roomPresenter.currentRoom?.chat_room_id ?: return
        val service = ImManager.getImSdkService() ?: return
        if (join) service.enterChatRoom(chatRoomId, null) else service.exitChatRoom(chatRoomId)
    }

    override fun stopLiveAndResetView() {
        statusView.text = ""
        pkScoreView.text = ""
        micButton.text = "申请连麦"
    }

    override fun addToDialogSet(dialog: Dialog?) {
        dialog?.let { dialogs.add(it) }
    }

    // ---- PkRequestListener ----
    override fun refreshRequestStatus(status: Int, mode: String) {
        // Status 1 shows the requested label, with "video" as the mode giving 视频 and any other
        // mode 语音. Every other status restores the request text.
        micButton.text = if (status == 1) "已申请${if (mode == "video") "视频" else "语音"}连麦" else "申请连麦"
    }

    override fun getSingleTeam(): SingleTeam? = singleTeam

    // ---- ChatPanelListener ----
    override fun clickEditChatMsg(text: String) {
        // Adds the text at the end of the current input.
        chatInput.append(text)
    }

    override fun onClickOpenGiftView(member: V2Member, showAll: Boolean, sendType: GiftSendType) {
        val room = roomPresenter.currentRoom
        val scene = GiftScene(sceneType = memberPresenter.getGiftSceneType().value, sceneId = room?.room_id, roomId = room?.room_id, recomId = room?.recom_id ?: "")
        val panel = SendQuadeLioFragment.newInstance(scene)
        // commitNow attaches the panel at once, so setTargets runs on an added fragment. Each call
        // adds a new panel under the same tag.
        supportFragmentManager.beginTransaction().add(android.R.id.content, panel, GIFT_PANEL_TAG).commitNow()
        panel.setTargets(listOf(member.toMember()))
    }

    /**
     * Dismisses any tracked dialog still showing. The IM observer and RTC channel are released
     * only when the float is not showing, because the float keeps playing through them.
     * super.onDestroy runs last.
     */
    override fun onDestroy() {
        dialogs.forEach { if (it.isShowing) it.dismiss() }
        dialogs.clear()
        if (!DorraVexManager.isShowing()) {
            imPresenter.registerImObserver(false)
            roomPresenter.leaveRtcChannel()
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_FROM = "from"
        const val EXTRA_LAST_ROOM_ID = "last_room_id"
        private const val GIFT_PANEL_TAG = "gift_panel"

        @JvmStatic
        fun start(context: Context, room: PkLiveRoom, from: String? = null, lastRoomId: String? = null) {
            val intent = Intent(context, PkLiveRoomActivity::class.java)
                .putExtra(BaseLiveRoomActivity.EXTRA_ROOM, room)
                .putExtra(EXTRA_FROM, from)
                .putExtra(EXTRA_LAST_ROOM_ID, lastRoomId)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
            // context.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
