/*
 * Route handlers that each read named parameters from a Route and act on the app: they show
 * dialogs, open pages and web views, start auth flows, or enter live rooms. Most handlers need the
 * foreground activity from PopupGuard and do nothing, or log, when there is none. The room-entry
 * handlers compare the requested id with the room held by LiveRoomHelper before they launch
 * anything. The friends-full flow is asynchronous: handleFriendsFullCheck parses the request,
 * starts a FriendsService call, and the callback set in requestFriendsFullDialog shows the dialog
 * later. Most handlers return null; a few return a fragment, drawable, pair, flag or string.
 */
package app.live.route

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.http.ApiErrorHandler
import app.common.http.FriendsService
import app.enter.effect.LiveRoomHelper
import app.invite.BubbleSender
import app.logging.LogFacade
import app.main.AccountManager
import app.main.PopupGuard
import app.schema.SchemaRouter
import auth.AuthScene
import chat.ErrorHandler
import codec.UrlCodec
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.core.common.utils.ToastUtil
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.event.CommonRefreshEvent
import com.yidui.event.EventBusManager
import com.yidui.feature.live.familyroom.base.bean.BindRelationRequest
import com.yidui.feature.live.open.ui.CreateLiveRoomActivity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.model.net.ApiResult
import com.yidui.ui.account.appeal.bean.AppealResponse
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.base.view.TopNotificationQueueView
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.bean.FriendsFullDialogInfo
import com.yidui.ui.live.group.model.CreateConditionCheckResult
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.bean.EventABPost
import com.yidui.ui.live.video.bean.LiveShareVideoExtras
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.MsgBubbleInfoData
import com.yidui.ui.message.detail.adapter.BubbleImageLoader
import com.yidui.ui.webview.container.TransparentWebViewActivity
import com.yidui.utils.ActivityUtils
import com.yidui.utils.ChannelReview
import com.yidui.utils.RoomLauncher
import com.yidui.view.common.CustomSingleButtonDialog
import device.DeviceInfo
import eventbus.Analytics
import faceauth.FaceAuthLauncher
import family.FamilyRoomType
import gift.GiftSendTracker
import java.io.File
import json.JsonParser
import liveroom.LiveRoomLauncher
import live.room.LiveStatusChecker
import app.melveren.MelveRenDialogs
import me.yidui.R
import member.MemberHolder
import refresh.SmallTeamEntryRefresh
import request.RequestBuilder
import request.RequestHelper
import router.RouterNavigator
import routing.Route
import scene.SceneHelper
import app.common.track.SensorsTracker
import service.ServiceLocator
import smallteam.SmallTeamHelper
import storage.StoragePaths
import strings.StringUtils
import text.TextFormatter

object LiveRouteHandler {

    /**
     * Log tag for every LogFacade call in this object; it is the object's simple class name.
     */
    private val TAG = LiveRouteHandler::class.java.simpleName

    /**
     * Attaches the response handler to the builder that RequestHelper.request supplies in
     * handleFriendsFullCheck. When the response arrives, its body, which may be null, goes to
     * showFriendsFullAndUnlockDialog together with the original bind request.
     */
    private fun requestFriendsFullDialog(request: BindRelationRequest, apiRequest: RequestBuilder<FriendsFullDialogInfo>) {
        apiRequest.setCallback { _, body ->
            showFriendsFullAndUnlockDialog(request, body)
        }
    }

    /**
     * Runs in the request callback, so the foreground activity is looked up at that moment rather
     * than when the check started. Only a FragmentActivity can host the DialogFragment, so any
     * other activity, or none, ends the call silently.
     */
    private fun showFriendsFullAndUnlockDialog(
        bindRequest: BindRelationRequest,
        dialogInfo: FriendsFullDialogInfo?
    ) {
        val currentContext = PopupGuard.getCurrentActivity()
        if (currentContext !is FragmentActivity) {
            return
        }

        val fragmentManager = currentContext.supportFragmentManager
        val dialog = fragmentManager.findFragmentByTag("FriendsFullAndUnlockDialog")

        // The tag lookup stops a second copy from stacking when the callback fires while one is
        // already showing. A fragment that is found but not yet added counts as absent, so a new
        // one is built.
        if (dialog == null || !dialog.isAdded) {
            val fragment = RouterNavigator.openFragment(
                "/live/friends_full_and_unlock_dialog"
                , "dialog_data" to dialogInfo
                , "bind_relation_request" to bindRequest
            )

            // If the router returns anything that is not a DialogFragment, the as? cast gives null
            // and nothing is shown.
            val dialogFragment = fragment as? DialogFragment

            dialogFragment?.show(
                fragmentManager,
                "FriendsFullAndUnlockDialog"
            )
        }
    }

    /**
     * Passes the raw "url" parameter, which may be null, straight to UrlCodec.decode.
     */
    fun decodeUrl(route: Route) = UrlCodec.decode(route.getString("url"))

    fun finishTransparentWebView(route: Route): Any? {
        // Finishes the TransparentWebViewActivity that PopupGuard finds, if there is one;
        // otherwise this does nothing.
        PopupGuard.findActivity(TransparentWebViewActivity::class.java)?.finish()
        return null
    }

    /**
     * The "condition" parameter is read as a CreateConditionCheckResult object and passed to
     * SmallTeamHelper.open with fixed flags and the current page name. With no foreground activity
     * nothing is opened and no refresh is sent.
     */
    fun openSmallTeamTab(route: Route): Any? {
        val smallTeamName = route.getString("small_team_name")
        val condition = route.getObject("condition", CreateConditionCheckResult::class.java)
        val activity = PopupGuard.getCurrentActivity()
        if (activity != null) {
            SmallTeamHelper.open(
                activity, condition
                , null
                , false
                , "小队tab"
                , false
                , smallTeamName
                , true
                , ActivityUtils.getCurrentPage(activity)
                , object : SmallTeamHelper.Callback {
                    // On success two events are posted: a dedicated SmallTeamEntryRefresh and a
                    // generic CommonRefreshEvent keyed "refresh_small_team_entry". Listeners of
                    // either type can then reload the entry.
                    override fun onSuccess() {
                        Analytics.post(SmallTeamEntryRefresh())
                        Analytics.post(CommonRefreshEvent("refresh_small_team_entry"))
                    }
                })
        }
        return null
    }

    fun findFamilyRedPacketButton(route: Route): Any? {
        LogFacade.info(TAG, "homeRedPacket -> getFamilyRedPacketButton ::")

        // Walks MainActivity, then its fragment tagged "home", then that fragment's child tagged
        // "FamilyRedPacketButton". Any missing link in the chain gives null.
        val activity = PopupGuard.findActivity(MainActivity::class.java)
        val homeFragment = activity?.supportFragmentManager?.findFragmentByTag("home")
        val button = homeFragment?.childFragmentManager?.findFragmentByTag("FamilyRedPacketButton")

        if (button != null) {
            LogFacade.info(TAG, "homeRedPacket -> getFamilyRedPacketButton :: isAdded = ${button.isAdded}")

            // Only an attached fragment is returned, so a button that has been detached yields
            // null.
            if (button.isAdded) {
                return button
            }
        }

        return null
    }

    /**
     * 格式化模式 label
     */
    fun getModeLabel(route: Route): String = GiftSendTracker.formatMode(route.getString("mode") ?: "")

    /**
     * 当前 Room Id
     */
    fun getCurrentRoomIds(route: Route): Pair<String, String> = Pair(
        LiveRoomHelper.getCurrentLiveRoom()?.room_id ?: ""
        , LiveRoomHelper.getCurrentLiveRoom()?.new_room_id ?: ""
    )

    /**
     * The url parameter is used as a file name under the bubble directory, with ".png" appended.
     * For url "abc" the path is bubbleDir + "abc.png". An existing file is decoded and returned.
     * Otherwise the url goes to BubbleSender as a MsgBubbleInfoData's send_bg_url, and this call
     * returns null. An empty or missing url returns null and sends nothing.
     */
    fun loadBubbleDrawable(route: Route): Drawable? {
        val url: String? = route.getString("url")
        if (!url.isNullOrEmpty()) {
            // bubbleDir is joined directly to the url, with no separator inserted between them.
            val pngPath = "${StoragePaths.bubbleDir}${url}.png"
            val localpng = File(pngPath)
            if (localpng.exists()) {
                return BubbleImageLoader.Loader.decodeFile(localpng)
            } else {
                val data = MsgBubbleInfoData().apply {
                    this.send_bg_url = url
                }
                BubbleSender().send(listOf(data))
            }
        }
        return null
    }

    /**
     * Returns the device id; the route is not read.
     */
    fun getSessionInfo(route: Route): String = DeviceInfo.getDeviceId()

    /**
     * "source" defaults to 0. The foreground activity is passed as is, even when it is null, with
     * the FD_BIO_ONLY scene and a false flag.
     */
    fun startBioAuth(route: Route): Any? {
        val source = route.getInt("source", 0)
        FaceAuthLauncher.launch(
            PopupGuard.getCurrentActivity(),
            AuthScene.FD_BIO_ONLY,
            false,
            source,
        )
        return null
    }

    /**
     * 参数：
     * action_from
     * action_scene
     */
    fun openPageFromAction(route: Route): Any? {
        // action_from names the page to open: a web address, or a page's router path that
        // gets the scene it was opened from.
        val actionFrom = route.getString("action_from")
        if (actionFrom.isNullOrEmpty()) return null
        // The "http" prefix test matches both http and https addresses; everything else is treated
        // as a router path.
        if (actionFrom.startsWith("http")) {
            JumpUtils.openUrl(PopupGuard.getCurrentActivity(), actionFrom)
        } else {
            // Uses the fully qualified app.router.RouterNavigator, which is distinct from the
            // imported router.RouterNavigator used by the other handlers.
            app.router.RouterNavigator.open(actionFrom, "action_scene" to route.getString("action_scene"))
        }
        return null
    }

    /**
     * All four parameters are untyped objects cast with as?, so a value of the wrong type counts
     * as null. context, event and viewGroup are required. notificationView may be null and is
     * passed through unchanged. The handler returns whatever receiveTopNotificationMessage
     * returns.
     */
    fun handleTopNotification(route: Route): Any? {
        val context = route.getAny("context") as? Context
        val event = route.getAny("event") as? EventABPost
        val notificationView = route.getAny("notification_view") as? TopNotificationQueueView
        val viewGroup = route.getAny("view_group") as? ViewGroup

        return if (context != null && event != null && viewGroup != null) {
            EventBusManager.receiveTopNotificationMessage(
                context,
                event,
                notificationView,
                viewGroup
            )
        } else {
            LogFacade.error(TAG, "handleNotification :: some parameter is null context = $context, event = $event, view = $notificationView, viewGroup = $viewGroup")
            null
        }
    }

    fun handleSentMessageFail(route: Route): Any? {
        // "api_result" is a JSON string parsed into ApiResult. When it is missing, ErrorHandler
        // still runs, with null msg_info and code 0.
        val apiResult = route.getString("api_result")?.let { JsonParser.fromJson(it, ApiResult::class.java) }

        LogFacade.info(TAG, "send_msg -> handleSentMessageFail :: msg_info is null = ${apiResult?.msg_info == null}")
        ErrorHandler.handleFail(apiResult?.msg_info, apiResult?.code ?: 0)
        return null
    }

    /**
     * Both auth-flag handlers ignore the route and only report the ChannelReview AuthConfig
     * settings.
     */
    fun isRealNameAuthOpen(route: Route): Boolean = ChannelReview.AuthConfig.isRealNameOpen()

    fun isFaceAuthOpen(route: Route): Boolean = ChannelReview.AuthConfig.isFaceOpen()

    fun logout2(route: Route): Any? {
        LogFacade.info(TAG, "logout()")
        // Logout runs only when an application context is available; it is passed false as its
        // second argument.
        AppContextHolder.get()?.let {
            AccountManager.logout(it, false)
        }
        return null
    }

    fun openSchema(route: Route) {
        // The schema string may be null when the parameter is absent; it is passed on unchanged.
        SchemaRouter.dispatchSchema(route.getString("schema"))
    }

    /**
     * Parses the JSON into the core ApiResult type and then copies its fields into the app's
     * ApiResult, which is the type showAccountWarning takes. The activity is required but is only
     * null-checked, not passed on.
     */
    fun showAppealDialog(route: Route): Any? {
        val context = PopupGuard.getCurrentActivity()
        val apiResult = route.getString("api_result")?.let { JsonParser.fromJson(it, com.mltech.core.common.api.ApiResult::class.java) }
        LogFacade.info(TAG, TextFormatter.format("showAppealDialog :: context = $context, apiResult = $apiResult"))

        if (context == null || apiResult == null) {
            LogFacade.error(TAG, "showAppealDialog :: context or api result is null")
            return null
        }

        ApiErrorHandler.showAccountWarning(
            ApiResult().apply {
                code = apiResult.code
                error = apiResult.error
                error_type = apiResult.error_type
                reminder_avatar = apiResult.reminder_avatar
                // A missing reminder_id becomes 0L in the copy.
                reminder_id = apiResult.reminder_id ?: 0L
                reminder_name = apiResult.reminder_name
                toast = apiResult.toast
                msg = apiResult.msg
                errmsg = apiResult.errmsg
            }
        )
        return null
    }

    /**
     * With no foreground activity nothing is shown. For type "error", the dialog shows the error
     * title and the api_result's error text, or a fixed fallback. Any other type, including the
     * default "notify", shows only the auth title. Its single button always reads the same.
     */
    fun showAuthDialog(route: Route): Any? {
        val context = PopupGuard.getCurrentActivity() ?: return null
        // "type" is found by scanning the raw parameter list for the first matching key rather
        // than through getString, and falls back to "notify".
        val type = route.getParams().find { it.key == "type" }?.value ?: "notify"

        LogFacade.info(TAG, "showAuthDialog :: dialogType = $type")
        val apiResult = route.getString("api_result")?.let { JsonParser.fromJson(it, com.mltech.core.common.api.ApiResult::class.java) }
        val dialog = CustomTextHintDialog(context)

        if (type == "error") {
            dialog.setTitleText(context.getString(R.string.auth_error_dialog_title))
                .setContentText(apiResult?.error ?: "请先完成认证")
        } else {
            dialog.setTitleText(context.getString(R.string.auth_dialog_title))
        }
        dialog.setSingleBtText("立即认证")
            .setOnClickListener(object : CustomTextHintDialog.ClickListener {
                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    if (apiResult != null) {
                        // Auth starts only when api_result parsed, using its scene, face flag and
                        // source. Without api_result the button only closes the dialog's host
                        // activity when that activity is CreateLiveRoomActivity.
                        startAuth(apiResult.scene, apiResult.face, apiResult.source)
                    }
                    // context is the activity captured when the dialog was built, so the activity
                    // closed here is the one the dialog was shown over.
                    if (context is CreateLiveRoomActivity && !context.isFinishing) {
                        context.finish()
                    }
                }

                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {}
            }).show()
        // The exposure event is tracked each time the dialog is shown, for both dialog types.
        SensorsTracker.track(
            "common_popup_expose", SensorsModel.build()
                .common_popup_position("center")
                .common_popup_type("实名认证弹窗")
                .common_popup_expose_refer_event(SensorsTracker.getReferEvent())
                .title(SensorsTracker.getTitle())
        )
        return null
    }

    /**
     * The api_result's "result" field is itself a JSON string holding a BindRelationRequest. An
     * empty result, or a request without targetId or category, stops here. Otherwise the dialog
     * info is fetched, and the dialog appears later from the callback; this handler returns null
     * right away.
     */
    fun handleFriendsFullCheck(route: Route): Any? {
        val apiResult = route.getString("api_result")?.let { JsonParser.fromJson(it, ApiResult::class.java) }
        LogFacade.info(TAG, "showFriendsFullAndUnlockDialog ::\nresult = ${apiResult?.result}")
        if (StringUtils.isEmpty(apiResult?.result)) {
            return null
        }

        val bindRequest = apiResult?.result?.let { JsonParser.fromJson(it, BindRelationRequest::class.java) }
        if (bindRequest == null || StringUtils.isEmpty(bindRequest.targetId) || StringUtils.isEmpty(bindRequest.category)) {
            return null
        }

        // Inside the lambda, this is the RequestBuilder that RequestHelper.request provides for
        // the service call, and requestFriendsFullDialog attaches its callback to it.
        ServiceLocator.get(FriendsService::class.java).getFriendsFullDialogInfo(bindRequest.targetId, bindRequest.category)
            .run { RequestHelper.request(this) { requestFriendsFullDialog(bindRequest, this) } }
        return null
    }

    fun showPhoneAuth(route: Route): Any? {
        PopupGuard.getCurrentActivity()?.run {
            CustomSingleButtonDialog.showPhoneAuthPage(this)
        }
        return null
    }

    /**
     * The dialog is shown first and only then filled for the upload-avatar model. A missing
     * "content" becomes an empty string.
     */
    fun showUploadAvatarDialog(route: Route): Any? {
        PopupGuard.getCurrentActivity()?.also {
            val finalContent = route.getString("content") ?: ""
            LogFacade.info(TAG, "showUploadAvatarDialog :: content = $finalContent")
            it.run { CustomSingleButtonDialog(it, null) }.apply {
                show()
                setPerfectInfoView(null, finalContent, null, CustomSingleButtonDialog.Model.UPLOAD_AVATAR)
            }
        }
        return null
    }

    fun showVideoAuthDialog(route: Route): Any? {
        // The avatar comes from the current member and may be null. The elvis branch logs only
        // when there is no foreground activity, because also returns the non-null activity.
        PopupGuard.getCurrentActivity()?.also {
            val dialog = it.run { CustomSingleButtonDialog(it, null) }.apply {
                show()
            }
            val error = route.getString("error") ?: ""
            val avatarUrl = MemberHolder.get()?.avatar_url
            LogFacade.info(TAG, "showVideoAuthDialog :: error = $error, avatarUrl = $avatarUrl")
            dialog.setPerfectInfoView(avatarUrl, error, null, CustomSingleButtonDialog.Model.PICTURE_AUTH)
        } ?: LogFacade.error(TAG, "showVideoAuthDialog :: context is null")
        return null
    }

    /**
     * Shared entry point for face or identity auth; showAuthDialog calls it. The scene string is
     * mapped through AuthScene.fromScene, and nothing launches without a foreground activity.
     */
    fun startAuth(
        scene: String?
        , face: Boolean = false
        , source: Int = 0
        , extraAppealResponse: AppealResponse? = null
    ) {
        LogFacade.info(TAG, "startAuth :: scene = $scene, face = $face")
        PopupGuard.getCurrentActivity()?.run {
            FaceAuthLauncher.launch(
                this
                , AuthScene.fromScene(scene)
                , face
                , source
                , extraAppealResponse = extraAppealResponse
            )
        }
    }

    fun openTransparentWebView(route: Route): Any? {
        // The "url" parameter is decoded before it is handed to the transparent web view page.
        RouterNavigator.build("/webview/transparent")
            .withString("url", UrlCodec.decode(route.getString("url")))
            .navigate()
        return null
    }

    // 进入影音房
    fun enterLiveRoom(route: Route): Any? {
        // roomType selects both the room object and the launcher. "from" is applied to the extras
        // only when it is non-empty, and box_id is always set, except in the love-room branch,
        // which ignores both.
        val roomType = route.getString("roomType")
        val roomId = route.getString("room_id")
        val simpleDesc = route.getString("simple_desc")
        val boxId = route.getString("box_id")
        val from = route.getString("from")

        // 当前已经在直播间，不再进入
        if (LiveRoomHelper.getCurrentLiveRoom()?.room_id == roomId || LiveRoomHelper.getCurrentLiveRoom()?.new_room_id == roomId) {
            // The check matches the current room on either room_id or new_room_id, so either form
            // of the id blocks re-entry.
            ToastUtil.showToast("你已在当前直播间")
            return null
        }
        // 进入普通视频房
        if (roomType == LiveStatus.SceneType.VIDEO_ROOM.value || roomType == LiveStatus.SceneType.VIDEO_INVITE.value || roomType == LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY.value || roomType == LiveStatus.SceneType.VIDEO_ROOM_ON_MIC.value) {
            // takeIf { it != null } followed by ?.let behaves like a plain ?.let: the branch runs
            // only with a foreground activity.
            PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                RoomLauncher.enterVideoRoom(
                    it, roomId, VideoRoomExt.build().setIsBoxId(boxId).run {
                        if (!TextUtils.isEmpty(from)) from(from) else this
                    }
                )
            }
        } else if (roomType == LiveStatus.SceneType.PK_ROOM.value || roomType == LiveStatus.SceneType.PK_ROOM_ON_MIC.value || roomType == LiveStatus.SceneType.PK_VIDEO_HALL.value) {
            // 进入 PK 房
            PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                // The PK room object carries only room_id; other fields keep their defaults.
                val room = PkLiveRoom()
                room.room_id = roomId
                LiveRoomLauncher.launch(
                    it, room, VideoRoomExt.build().setIsBoxId(boxId).run {
                        if (!TextUtils.isEmpty(from)) from(from) else this
                    }
                )
            }
        } else if (roomType == LiveStatus.SceneType.SMALL_TEAM.value) {
            // 进入小队
            PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                RoomLauncher.enterRoom(
                    it, roomId, "", if (!TextUtils.isEmpty(from)) VideoRoomExt.build().setIsBoxId(boxId).from(from) else VideoRoomExt.build().setIsBoxId(boxId)
                )
            }
        } else if (roomType == LiveStatus.SceneType.ROOM.value) {
            // 进入 语音房
            val room = Room()
            room.room_id = roomId
            // The voice room is entered with an empty recom_id.
            room.recom_id = ""
            PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                LiveRoomLauncher.launch(
                    it, room, if (!TextUtils.isEmpty(from)) VideoRoomExt.build().setIsBoxId(boxId).from(from) else VideoRoomExt.build().setIsBoxId(boxId)
                )
            }
        } else if (roomType == LiveStatus.SceneType.LOVE_PRIVATE_ROOM.value) {
            // 进入恋爱房
            val title = if (simpleDesc == "视频") SceneHelper.getVideoTitle() else SceneHelper.getAudioTitle()
            // simpleDesc "视频" selects the video title; any other value, including null, selects
            // the audio title.
            PopupGuard.getCurrentActivity().takeIf { it != null }?.let { MelveRenDialogs.enterLoveRoom(it, roomId, title) }
        } else {
            // An unknown or missing roomType shows the failure toast and launches nothing.
            ToastUtil.showToast("进入直播间失败")
        }
        return null
    }

    // 进入开嗨玩法直播间
    fun enterOpenModeLiveRoom(route: Route): Any? {
        // mode is a string code matched against literal groups, and each group has its own
        // launcher. intercept_on_stage defaults to true and game_type to 0, and every launched
        // branch sets gameType on its extras.
        val mode = route.getString("mode")
        val roomId = route.getString("room_id")
        val boxId = route.getString("box_id")
        val from = route.getString("from")
        val liveId = route.getString("live_id")
        val interceptOnStage = route.getBoolean("intercept_on_stage", true)
        val joinRoomSource = route.getString("join_room_source")
        val gameType = route.getInt("game_type", 0)
        LogFacade.info(TAG, "startOpenModeLiveRoom :: mode = $mode, roomId = $roomId, gameType = $gameType")
        // 当前已经在直播间，不再进入
        if (LiveRoomHelper.getCurrentLiveRoom()?.room_id == roomId || LiveRoomHelper.getCurrentLiveRoom()?.new_room_id == roomId) {
            ToastUtil.showToast("你已在当前直播间")
            return null
        }
        when (mode) {
            // 进入视频房
            "114", "201", "202", "203", "204", "205" -> {
                PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                    // In this branch "from" goes to setExtRefreEvent, unlike enterLiveRoom, which
                    // uses from(). live_id is not set, and interceptOnStage is passed to the
                    // launcher instead of being stored on the extras.
                    val ext = if (!TextUtils.isEmpty(from)) VideoRoomExt.build().setIsBoxId(boxId).setExtRefreEvent(from)
                        .setLiveShareExtras(LiveShareVideoExtras().apply { setJoin_room_source(joinRoomSource) })
                    else VideoRoomExt.build().setIsBoxId(boxId).setLiveShareExtras(LiveShareVideoExtras().apply { setJoin_room_source(joinRoomSource) })
                    ext.setGameType(gameType)
                    RoomLauncher.enterVideoRoomIntercept(it, roomId, ext, interceptOnStage)
                }
            }
            // 进入 PK 房
            "110", "111", "112", "113" -> {
                PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                    val room = PkLiveRoom()
                    room.room_id = roomId
                    // For PK rooms, live_id and interceptOnStage are stored on the extras, and the
                    // join source goes into the share extras.
                    val ext = if (!TextUtils.isEmpty(from)) VideoRoomExt.build().setIsBoxId(boxId).setExtRefreEvent(from).setLiveId(liveId)
                        .setInterceptOnStage(interceptOnStage).setLiveShareExtras(
                            LiveShareVideoExtras().apply {
                                setJoin_room_source(joinRoomSource)
                            }
                        )
                    else VideoRoomExt.build().setIsBoxId(boxId).setLiveId(liveId).setInterceptOnStage(interceptOnStage).setLiveShareExtras(LiveShareVideoExtras().apply {
                        setJoin_room_source(joinRoomSource)
                    })
                    ext.setGameType(gameType)
                    LiveRoomLauncher.launch(it, room, ext)
                }
            }
            // 进入小队房
            "90", "60" -> {
                PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                    // mode!!.toInt() cannot throw here because mode already equalled one of the
                    // literals; for example "90" gives 90. This branch adds no share extras.
                    val ext = (if (!TextUtils.isEmpty(from)) VideoRoomExt.build().setIsBoxId(boxId).setExtRefreEvent(from)
                    else VideoRoomExt.build().setIsBoxId(boxId)).setLiveId(liveId).mode(mode!!.toInt())
                    ext.setGameType(gameType)
                    RoomLauncher.enterRoomIntercept(it, roomId, "", ext, interceptOnStage)
                }
            }
            // 进入语音房
            "80", "81", "82", "83", "84", "85", "86", "87", "2", "3", "6" -> {
                val room = Room()
                room.room_id = roomId
                room.recom_id = ""
                PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                    // Voice rooms store the numeric mode, live_id, interceptOnStage and the join
                    // source on the extras before launch.
                    val ext = if (!TextUtils.isEmpty(from)) VideoRoomExt.build().setIsBoxId(boxId).setExtRefreEvent(from).setLiveId(liveId).mode(mode!!.toInt())
                        .setInterceptOnStage(
                            interceptOnStage
                        ).setLiveShareExtras(LiveShareVideoExtras().apply { setJoin_room_source(joinRoomSource) })
                    else VideoRoomExt.build().setIsBoxId(boxId).setLiveId(liveId).mode(mode!!.toInt()).setInterceptOnStage(
                        interceptOnStage
                    ).setLiveShareExtras(LiveShareVideoExtras().apply { setJoin_room_source(joinRoomSource) })
                    ext.setGameType(gameType)
                    LiveRoomLauncher.launch(it, room, ext)
                }
            }
            //进入家族房
            FamilyRoomType.FAMILY_THREE.value.toString(), FamilyRoomType.FAMILY_THREE_LOCKED.value.toString(),
            FamilyRoomType.FAMILY_SIX.value.toString(), FamilyRoomType.UNION_HALL.value.toString(),
            FamilyRoomType.FAMILY_HALL.value.toString() -> {
                // Family rooms check whether the current member is live by their own id. If so,
                // only a toast appears. Otherwise a VideoRoom is built with both ids equal to
                // room_id and the numeric mode; box_id, from and live_id are not used.
                if (LiveStatusChecker.isLiving(ExtCurrentMember.mine(AppContextHolder.get()).id)) {
                    ToastUtil.showToast("正在开播中~")
                } else {
                    PopupGuard.getCurrentActivity().takeIf { it != null }?.let {
                        val room = VideoRoom()
                        room.room_id = roomId
                        room.new_room_id = roomId
                        room.mode = mode!!.toInt()
                        val ext = VideoRoomExt.build().setLiveShareExtras(LiveShareVideoExtras().apply {
                            setJoin_room_source(joinRoomSource)
                        })
                        ext.setGameType(gameType)
                        LiveRoomLauncher.launch(it, room, ext)
                    }
                }
            }

            else -> ToastUtil.showToast("进入直播间失败")
        }
        return null
    }

    fun openUri(route: Route) {
        // The url string is parsed with Uri.parse and dispatched as is.
        SchemaRouter.dispatch(Uri.parse(route.getString("url")))
    }

    fun joinSmallTeam(route: Route): Any? {
        // Enters the small team from "small_team_id" with an empty second argument and no extras;
        // it needs a foreground activity.
        val roomId = route.getString("small_team_id")
        PopupGuard.getCurrentActivity()?.let {
            RoomLauncher.enterRoom(it, roomId, "", null)
        }
        return null
    }

}
