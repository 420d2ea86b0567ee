package com.yidui.ui.live.love_video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.yidui.ui.live.love_video.bean.BeautyEffectItem
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.live.love_video.bean.MelveRenStopInfo
import me.yidui.R

/**
 * The one-to-one love video call screen. Opened with the member to call it matches (calls)
 * first; once a room is given with [switchToRoom] it shows that room.
 */
open class MelveRenActivity : AppCompatActivity(), app.live.invite.InviteResultListener {

    var room: MelveRenRoom? = null
        private set
    var uniqueId: String? = null
        private set

    /** The room of the call: [room]. */
    val melveRenRoom: MelveRenRoom? get() = room

    /** What the ended call reports, once the stop page shows. */
    var stopInfo: MelveRenStopInfo? = null

    fun inMelveRenStopPage(): Boolean = stopInfo != null

    /** The room's IM stream, joined once the room is known. */
    private val imSession = app.chat.event.MelveRenImSession(this) { room }

    /** The call's IM side as its view model hears it; its events go to [onCallEvent]. */
    private val imRepository by lazy { app.melveren.im.MelveRenImRepository(imSession).also { it.setListener(::onCallEvent) } }

    /** The call controller, from Koin with this screen's IM side and saved state. */
    val viewModel: app.beauty.MelveRenViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this, object : androidx.lifecycle.AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : androidx.lifecycle.ViewModel> create(key: String, modelClass: Class<T>, handle: androidx.lifecycle.SavedStateHandle): T =
                modelClass.cast(org.koin.java.KoinJavaComponent.get(app.beauty.MelveRenViewModel::class.java, null) {
                    org.koin.core.parameter.parametersOf(imRepository, handle)
                })!!
        }).get(app.beauty.MelveRenViewModel::class.java)
    }

    /** The beauty-effect panel of the call. */
    val beautyViewModel: app.beauty.BeautyEffectViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this).get(app.beauty.BeautyEffectViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        layoutInflater.inflate(R.layout.melveren_call_panel, findViewById(R.id.sharedb_container), true)
        (intent.getSerializableExtra(EXTRA_ROOM) as? MelveRenRoom)?.let { room = it }
        render()
        imSession.start()
        room?.let { enterCall(it) }
        lifecycleScope.launch { viewModel.events.collect { onViewEvent(it) } }
        showCallState()
        // While matching, the backend is asked at the configured interval whether a room is ready;
        // a member to call with no match yet is rung first.
        val targetId = intent.getStringExtra(EXTRA_TARGET_ID)
        if (room == null && intent.getStringExtra(EXTRA_UNIQUE_ID) == null && !targetId.isNullOrEmpty()) startMatch(targetId)
        else if (room == null) app.melveren.MelveRenMatchUtils().checkRoomStatus(matchHandler, intent.getStringExtra(EXTRA_UNIQUE_ID))
    }

    /** Starts the match with [targetId] from this screen's extras, then polls with its unique_id; a refused start ends the call. */
    private fun startMatch(targetId: String) {
        val call = service.ServiceLocator.get(melveren.api.MelveRenApi::class.java).startMatch(
            System.currentTimeMillis(), targetId, intent.getStringExtra(EXTRA_MODE).orEmpty(), null,
            intent.getStringExtra(sceneKey()).orEmpty(), intent.getStringExtra(EXTRA_SOURCE) ?: "normal"
        )
        // A failed start has its error toasted by the request itself.
        request.RequestHelper.enqueue(call, silent = false) {
            onResponse { _, response ->
                if (!response.isSuccessful) return@onResponse finish()
                intent.putExtra(EXTRA_UNIQUE_ID, response.data()?.unique_id)
                app.melveren.MelveRenMatchUtils().checkRoomStatus(matchHandler, intent.getStringExtra(EXTRA_UNIQUE_ID))
            }
            onFailure { _, _ -> finish() }
        }
    }

    private val matchHandler = android.os.Handler(android.os.Looper.getMainLooper())

    /** An answered invite brings this screen into the room it was answered with. */
    override fun handleResultWithInvite(action: Int, data: MelveRenRoom, path: String, extraParams: Map<String, Any>) {
        switchToRoom(data, extraParams["unique_id"] as? String ?: uniqueId)
    }

    /** Leaving the screen while still calling keeps the call in a float window over the app. */
    override fun onStop() {
        super.onStop()
        if (inMelveRenMatch()) {
            val bean = com.yidui.ui.live.love_video.bean.LoveCallFloatBean(
                intent.getStringExtra(EXTRA_TARGET_ID), null, intent.getStringExtra(EXTRA_UNIQUE_ID),
                intent.getStringExtra(sceneKey()), true, true, false
            )
            com.yidui.event.EventBusManager.post(com.yidui.ui.live.love_video.event.EventShowLoveCallFloat(bean))
        }
    }

    override fun onDestroy() {
        imSession.stop()
        matchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Matching lasts until a room is joined. */
    fun inMelveRenMatch(): Boolean = room == null && !isFinishing

    fun inMelveRenRoom(): Boolean = room != null

    fun switchToRoom(room: MelveRenRoom?, uniqueId: String?) {
        this.room = room
        this.uniqueId = uniqueId
        render()
        room?.let { enterCall(it) }
    }

    /** Hands [room] to the call controller, which fetches it again and joins its RTC and IM. */
    private fun enterCall(room: MelveRenRoom) {
        val cameraOn = if (intent.getBooleanExtra(EXTRA_CAMERA_ON, true)) 1 else 0
        viewModel.initRoom(room, uniqueId ?: intent.getStringExtra(EXTRA_UNIQUE_ID), intent.getStringExtra(sceneKey()), cameraOn, null, false)
        viewModel.sendAction(app.beauty.MelveRenAction.Hangup(showLoading = true))
        // The beauty panel is the room owner's.
        config.NameConfig.OWNER.set(room.member?.id)
        beautyViewModel.bind(room.target?.id, room.live_id)
    }

    /** The room's balance, wait, resume, rose and beauty messages go to the call's controllers. */
    private fun onCallEvent(event: app.chat.event.MelveRenIMEvent) {
        when (event) {
            is app.chat.event.MelveRenIMEvent.BalanceLowEvent -> viewModel.handleLowBalanceTip(event.liveId, event.remainSeconds)
            is app.chat.event.MelveRenIMEvent.WaitStateEvent -> viewModel.handleWaitState(event.liveId, event.waitDeadline, event.content)
            is app.chat.event.MelveRenIMEvent.ResumeCallEvent -> viewModel.handleResumeCall(event.liveId, event.resumeDeadline)
            is app.chat.event.MelveRenIMEvent.RoseEvent -> viewModel.showNoRoseDialog(event.currentRose, room?.live_id, event.loveDeadline)
            is app.chat.event.MelveRenIMEvent.BeautyUnlockEvent -> beautyViewModel.refresh(false, 0)
            else -> {}
        }
    }

    /**
     * A dismissed or stopped call closes the screen (or shows its stop page); back in a call asks before
     * hanging up; a missing room shows its retry text; too few roses open the buy-roses page.
     */
    private fun onViewEvent(event: app.beauty.MelveRenEvent) {
        when (event) {
            is app.beauty.MelveRenEvent.DismissDialog -> finish()
            is app.beauty.MelveRenEvent.ShowEmpty -> findViewById<TextView>(R.id.sharedb_info).text = event.text
            is app.beauty.MelveRenEvent.ShowBackPicLabel -> event.tip?.let { com.mltech.core.common.utils.ToastUtil.show(it) }
            // A stopped call ends through its stop info: the stop page, else the screen closes. A stop
            // by that fetch is followed at once by its page or close; a retry fetches the room again.
            is app.beauty.MelveRenEvent.LiveStopped -> if (event.source != "check_room_state") matchHandler.post {
                if (!isFinishing && viewModel.getState().value.uiType != app.beauty.MelveRenUiType.ENDED) viewModel.fetchStopLiveInfo(event.source)
            }
            is app.beauty.MelveRenEvent.ShowNoRoseDialog -> com.yidui.ui.pay.PayUtils.showBuyRoseConfig(this,
                com.yidui.ui.pay.bean.BuyRoseConfig(payFrom = event.pageTagWithScene, liveId = event.cachedLiveId))
            is app.beauty.MelveRenEvent.ShowBackConfirmDialog -> androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.love_video_hangup_confirm)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.sendAction(app.beauty.MelveRenAction.ConfirmHangup()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            else -> {}
        }
    }

    /** In a call, back goes to the call controller (which asks first or stops the call). */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (inMelveRenRoom()) viewModel.sendAction(app.beauty.MelveRenAction.BackPressed("on_back_pressed")) else super.onBackPressed()
    }

    /** The call's stage, duration, tips, countdowns and beauty effects, each in its view as it changes. */
    private fun showCallState() {
        lifecycleScope.launch { viewModel.getState().collect { showStage(it) } }
        lifecycleScope.launch {
            viewModel.callDurationFlow.collect {
                findViewById<TextView>(R.id.melveren_duration).text = getString(R.string.melveren_duration, DateUtils.formatElapsedTime(it / 1000))
            }
        }
        lifecycleScope.launch { viewModel.lowBalanceStateFlow.collect { showTip(R.id.melveren_low_balance, it?.text, it?.remainSeconds) } }
        lifecycleScope.launch { viewModel.incomeBalanceWarnFlow.collect { showTip(R.id.melveren_income_warn, it?.let { getString(R.string.melveren_income_warn) }, it?.remainSeconds) } }
        lifecycleScope.launch { viewModel.waitStateFlow.collect { showTip(R.id.melveren_wait, it?.let { w -> w.content ?: getString(R.string.melveren_wait) }, it?.remainSeconds) } }
        lifecycleScope.launch { viewModel.resumeStateFlow.collect { showTip(R.id.melveren_resume, it?.let { getString(R.string.melveren_resume) }, it?.remainSeconds) } }
        lifecycleScope.launch { beautyViewModel.stateFlow.collect { showEffects(it.showEffectList) } }
    }

    private fun showStage(state: app.beauty.MelveRenState) {
        if (state.uiType == app.beauty.MelveRenUiType.ENDED) stopInfo = state.stopInfo
        findViewById<TextView>(R.id.melveren_stage).text = listOfNotNull(
            resources.getStringArray(R.array.melveren_stage)[state.uiType.ordinal],
            state.room?.room_id?.let { getString(R.string.melveren_room, it) },
            getString(R.string.melveren_paused).takeIf { state.isPaused },
            getString(R.string.melveren_swapped).takeIf { state.isViewSwapped },
        ).joinToString(" · ")
        // The ended call's partner, duration and roses, from its stop info.
        showTip(R.id.melveren_stop_summary, state.stopInfo?.takeIf { state.uiType == app.beauty.MelveRenUiType.ENDED }?.let { info ->
            listOfNotNull(
                info.target?.nickname?.let { getString(R.string.melveren_partner, it) },
                getString(R.string.melveren_duration, DateUtils.formatElapsedTime(info.duration.toLong())),
                getString(R.string.melveren_roses, info.rose_count),
            ).joinToString(" · ")
        }, null)
    }

    /** Shows [text] with the [seconds] left (a negative count has no deadline), or hides the view without a text. */
    private fun showTip(id: Int, text: String?, seconds: Int?) {
        val view = findViewById<TextView>(id)
        view.visibility = if (text == null) View.GONE else View.VISIBLE
        view.text = if (text == null || seconds == null || seconds < 0) text else getString(R.string.melveren_seconds_left, text, seconds)
    }

    /** One row an effect; a tap selects it (a locked one only tells how to unlock it). */
    private fun showEffects(items: List<BeautyEffectItem>) {
        val list = findViewById<LinearLayout>(R.id.melveren_effects)
        list.removeAllViews()
        items.forEach { item ->
            list.addView(TextView(this).apply {
                text = when {
                    item.isSelected -> getString(R.string.melveren_effect_selected, item.title)
                    !item.unlocked -> getString(R.string.melveren_effect_locked, item.title)
                    else -> item.title
                }
                setPadding(0, 12, 0, 12)
                setOnClickListener { beautyViewModel.select(item) }
            })
        }
    }

    private fun render() {
        val r = room
        findViewById<TextView>(R.id.sharedb_title).text =
            if (r == null) "正在呼叫 ${intent.getStringExtra(EXTRA_TARGET_ID) ?: ""}" else "真爱房间 ${r.room_id ?: ""}"
    }

    companion object {
        const val EXTRA_TARGET_ID = "target_id"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_MODE = "call_mode"
        const val EXTRA_ROOM = "melveren_room"
        const val EXTRA_ENTRY_TYPE = "entry_type"
        const val EXTRA_TRACE = "trace_info"
        const val EXTRA_PAYER_TIPS = "payer_tips"
        const val EXTRA_PAGE = "page"
        const val EXTRA_UNIQUE_ID = "unique_id"
        const val EXTRA_CAMERA_ON = "camera_on"

        @JvmStatic
        fun sceneKey(): String = "scene"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            chatId: String?,
            source: Any?,
            entryType: Int = 0,
            scene: String? = null,
            traceInfo: String? = null,
            payerTips: String? = null,
            callMode: Any? = null
        ) {
            val intent = Intent(context, MelveRenActivity::class.java)
                .putExtra(EXTRA_TARGET_ID, chatId)
                .putExtra(EXTRA_MODE, callMode?.toString())
                .putExtra(EXTRA_SOURCE, source?.toString())
                .putExtra(EXTRA_ENTRY_TYPE, entryType)
                .putExtra(sceneKey(), scene)
                .putExtra(EXTRA_TRACE, traceInfo)
                .putExtra(EXTRA_PAYER_TIPS, payerTips)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Calls [targetId] in [callMode] (audio or video) from a record or conversation page. */
        @JvmStatic
        fun startVideoRoom(
            context: Context,
            targetId: String?,
            callMode: Any?,
            room: MelveRenRoom?,
            scene: String?,
            delayMillis: Long,
            entryType: Int,
            traceInfo: String?,
            cameraOn: Boolean,
            uniqueId: String?,
            fromFloat: Boolean,
            source: Any?,
            recomId: String?,
            payerTips: String?,
            page: String?
        ) {
            val intent = Intent(context, MelveRenActivity::class.java)
                .putExtra(EXTRA_TARGET_ID, targetId)
                .putExtra(EXTRA_MODE, callMode?.toString())
                .putExtra(EXTRA_ROOM, room)
                .putExtra(sceneKey(), scene)
                .putExtra(EXTRA_ENTRY_TYPE, entryType)
                .putExtra(EXTRA_TRACE, traceInfo)
                .putExtra(EXTRA_SOURCE, source?.toString())
                .putExtra(EXTRA_PAYER_TIPS, payerTips)
                .putExtra(EXTRA_PAGE, page)
                .putExtra(EXTRA_UNIQUE_ID, uniqueId)
                .putExtra(EXTRA_CAMERA_ON, cameraOn)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
