/*
 * Gathers the message screen's helpers. They send follow and greeting requests, open a chat as a
 * full page or a dialog, build and upload conversation-list tracking events, store encoded preview
 * text in the conversation table, and map conversation beans to labels, entities and members.
 * Tracking flows from buildExposeParams or buildClickParams through trackEvent into
 * uploadRecommendKafkaData, which merges fixed fields on an IO coroutine and hands one TrackEvent
 * to the event-bus service. Network helpers enqueue Retrofit calls whose results reach the
 * caller's ConversationCallback or popup callback. Coroutine helpers launch in the caller's
 * activity lifecycleScope, so they stop with that activity. The only mutable state held here is
 * cachedIds, which is handed out as-is.
 */
package app.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.base.utils.ContextUtils
import app.base.utils.StringUtils
import app.common.http.ApiClient
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker
import app.common.track.TabTypeManager
import app.common.track.VipEntrance
import app.core.storage.SpHolder
import app.core.text.StringHelper
import app.core.time.TimeFormatter
import app.device.DeviceInfo
import app.dot.DotApiManager
import app.event.EventSceneManager
import app.fragment.startWithFragment
import app.likeme.LikeMeUtils
import app.live.route.JumpUtils
import app.live.status.LiveStatusManager
import app.main.AppDelegate
import app.main.PopupGuard
import app.member.MemberApi
import app.message.api.ChatApi
import app.message.api.MessageMiscApi
import app.message.codec.ContentCodec
import app.message.conversation.Conversation
import app.message.db.DatabaseManager
import app.message.unread.UnreadManager
import app.module.ModuleServices
import app.network.ServiceLocator
import app.router.RouterNavigator
import app.track.EventBusService
import app.track.event.TrackEvent
import app.vip.ActionSceneUtils
import com.mltech.base.dot.model.DotApiModel
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.data.message.bean.NamePlate
import com.mltech.data.message.db.RealAppDatabase
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import com.yidui.base.sensors.model.SensorsJsonObject
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.bean.MemberHelloBean
import com.yidui.ui.home.bean.MemberPopupConfigBean
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.ui.live.base.BaseRoomActivity
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.live.love_video.bean.MelveRenPriceDialogBean
import com.yidui.ui.me.CustomPriceFragment
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.CustomPriceData
import com.yidui.ui.me.bean.FollowMember
import com.yidui.ui.me.bean.RelationshipStatus
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.message.MessageDialogUI
import com.yidui.ui.message.MessageUI
import com.yidui.ui.message.SayHiCardListActivity
import com.yidui.ui.message.bean.ConversationTopLiveBean
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.bean.v1.ConversationId
import com.yidui.ui.message.bean.v1.V1HttpConversationBean
import com.yidui.ui.message.view.FriendSortPopMenu
import com.yidui.ui.webview.container.TransparentWebViewActivity
import com.yidui.utils.AppConfig
import com.yidui.utils.DeviceUtils
import com.yidui.utils.LogUtils
import com.yidui.utils.PrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object ConversationUtils {
    private val TAG = ConversationUtils::class.java.simpleName
    /**
     * Thread-safe list that getCachedIds returns by reference, so every caller reads and mutates
     * the same instance; iteration works on a snapshot while other threads add or remove ids.
     */
    private var cachedIds: CopyOnWriteArrayList<String> = CopyOnWriteArrayList<String>()

    /**
     * Receives the popup config, or null when the request fails or the response is not successful.
     */
    interface MemberPopupConfigCallback {
        fun onPopupConfig(popupConfig: MemberPopupConfigBean.MemberPopupConfigData?)
    }

    /**
     * Posts a dot event for a follow; an empty page skips the post entirely, and recom_id is
     * attached only when it is non-empty.
     */
    @JvmStatic
    fun requestFollow(page: String?, recomId: String?) {
        if (StringUtils.isEmpty(page)) {
            return
        }
        val model = DotApiModel()
        if (!StringUtils.isEmpty(recomId)) {
            model.recom_id(recomId)
        }
        model.page(page)
        DotApiManager.getInstance().post("/relations/follow", model)
    }

    /**
     * 打招呼,不支持超级喜欢
     */
    @JvmStatic
    fun sayHi(context: Context, targetId: String?, scene: EventSceneManager.EventScene, recomId: String?, dotPage: String, callback: ConversationCallback) {
        // Source "0" marks a plain greeting, so followMember reports it as a follow rather than a
        // super like.
        followMember(context, targetId, "0", scene, recomId, dotPage, callback = callback)
    }

    /**
     * 关注
     *
     * @param source 为 "9" 时按超级喜欢上报
     */
    @JvmStatic
    fun followMember(context: Context, targetId: String?, source: String, scene: EventSceneManager.EventScene, recomId: String?, dotPage: String, enterRoomType: String = "", enterRoomUuid: String = "", callback: ConversationCallback) {
        // An empty or null target is sent as "0" instead of aborting, so the request and tracking
        // still run.
        val realTargetId = if (StringUtils.isEmpty(targetId)) "0" else targetId
        // The dot event, the tracker event and the follow request all run before the scene is
        // recorded; none waits for the server result.
        requestFollow(dotPage, recomId)
        // Only source "9" switches the tracked action to super like; every other source is tracked
        // as a follow.
        val eventAction = if ("9" == source) "超级喜欢" else "关注"
        SensorsTracker.trackFollow(eventAction, recomId, enterRoomType, enterRoomUuid)
        // The server response reaches the caller only through callback; this method returns before
        // the request completes.
        ApiClient.getService().follow(realTargetId, false, source, recomId ?: "", SensorsTracker.getCurrentPage()).enqueue(callback)
        EventSceneManager.getInstance().recordScene(context, scene)
    }

    /**
     * 获取会员窗口配置
     */
    @JvmStatic
    fun fetchMemberPopupConfig(callback: MemberPopupConfigCallback?) {
        // The callback is invoked exactly once with either the data or null, so callers can treat
        // null as "no popup".
        ApiClient.getService().getMemberPopupConfig().enqueue(object : Callback<MemberPopupConfigBean> {
            override fun onFailure(call: Call<MemberPopupConfigBean>, t: Throwable) {
                callback?.onPopupConfig(null)
            }

            override fun onResponse(call: Call<MemberPopupConfigBean>, response: Response<MemberPopupConfigBean>) {
                // A successful response with a null body or null data also yields null.
                if (response.isSuccessful) callback?.onPopupConfig(response.body()?.data)
                else callback?.onPopupConfig(null)
            }
        })
    }

    /**
     * Fires the greeting request; both the success and failure handlers ignore the result.
     */
    @JvmStatic
    fun fetchMemberHello() {
        ApiClient.getService().getMemberHello().enqueue(object : Callback<MemberHelloBean> {
            override fun onFailure(call: Call<MemberHelloBean>, t: Throwable) {}
            override fun onResponse(call: Call<MemberHelloBean>, response: Response<MemberHelloBean>) {}
        })
    }

    /**
     * Uses the defaults of openConversationDialog, so the chat opens as a full page with no timing
     * name.
     */
    @JvmStatic
    fun openConversation(context: Context?, conversationId: String?) {
        openConversationDialog(context, conversationId)
    }

    /**
     * context and dialogType are accepted for Java callers but not passed on; only the id and
     * member reach the jump.
     */
    @JvmOverloads
    @JvmStatic
    fun openConversationWithMember(context: Context?, conversation_id: String?, targetMember: V2Member? = null, dialogType: String? = null) {
        // The true flag matches the one openConversationDialog passes for a full-page open.
        JumpUtils.gotoConversation(conversation_id, true, targetMember = targetMember)
    }

    /**
     * @param dialogTheme 为 true 时以对话框方式打开会话
     */
    @JvmOverloads
    @JvmStatic
    fun openConversationDialog(context: Context?, conversation_id: String?, dialogTheme: Boolean? = false, sensorTimeName: String? = null, sync: Boolean? = null) {
        // A null or invalid context makes the whole call a no-op, so no page is opened.
        if (context == null) {
            return
        }
        if (!ContextUtils.isContextValid(context)) {
            return
        }
        // 处于直播间或相亲房间内时，先关闭已打开的会话页面
        if (PopupGuard.findActivity(MelveRenActivity::class.java)
                        ?.takeIf {
                            // A love-video activity counts only while it is not finishing and
                            // reports being in its room.
                            !it.isFinishing && it.inMelveRenRoom()
                        } != null ||
                PopupGuard.inAnyActivity(context,
                        BaseLiveRoomActivity::class.java,
                        BaseRoomActivity::class.java,
                        LiveGroupActivity::class.java)) {
            // While a live or love-video room is showing, any open chat page or chat dialog is
            // closed first so the new one does not stack over an old one.
            if (PopupGuard.findActivity(MessageUI::class.java) != null || PopupGuard.findActivity(MessageDialogUI::class.java) != null) {
                PopupGuard.findActivity(MessageUI::class.java)?.finish()
                PopupGuard.findActivity(MessageDialogUI::class.java)?.finish()
            }
        }
        // Null is treated like false, so only an explicit true opens the dialog style; sync and
        // sensorTimeName are passed only to the dialog.
        if (dialogTheme == true) {
            JumpUtils.gotoConversationDialog(conversation_id, sync, sensorTimeName = sensorTimeName)
        } else {
            JumpUtils.gotoConversation(conversation_id, true)
        }
    }

    /**
     * Java-facing alias of openConversationDialog with sync left null.
     */
    @JvmStatic
    fun openConversation(context: Context?, conversationId: String?, dialogTheme: Boolean, sensorTimeName: String?) =
        openConversationDialog(context, conversationId, dialogTheme, sensorTimeName)

    /**
     * Same behaviour as openConversation with the same arguments.
     */
    @JvmStatic
    fun openConversationDetail(context: Context?, conversationId: String?, dialogTheme: Boolean, sensorTimeName: String?) =
        openConversationDialog(context, conversationId, dialogTheme, sensorTimeName)

    /**
     * Same behaviour as openConversation; the live context is not used differently.
     */
    @JvmStatic
    fun openConversationWithLive(context: Context?, conversationId: String?, dialogTheme: Boolean, sensorTimeName: String?) =
        openConversationDialog(context, conversationId, dialogTheme, sensorTimeName)

    /** The be-liked list's VIP banner is for men without VIP. */
    @JvmStatic
    fun shouldShowVipBanner(currentMember: CurrentMember?): Boolean = isMaleNonVip(currentMember)

    /** Conversation list tracking: [uploadRecommendKafkaData] with null values sent as "". */
    @JvmStatic
    fun trackEvent(data: Conversation?, eventName: String, params: Map<String, Any?>, isConversationList: Boolean = false) =
        uploadRecommendKafkaData(data, eventName, params.mapValues { it.value?.toString().orEmpty() }.toMutableMap(), isConversationList)

    /**
     * isTrackSensor is forwarded as isConversationList, so true adds the unread-total and
     * message-time fields and drops conversation_id.
     */
    @JvmStatic
    fun trackConversationClick(data: Conversation?, eventName: String, params: Map<String, String?>, isTrackSensor: Boolean = false) =
        trackEvent(data, eventName, params, isTrackSensor)

    /**
     * Same forwarding as trackConversationClick, including the meaning of isTrackSensor.
     */
    @JvmStatic
    fun trackConversationEvent(data: Conversation?, eventName: String, params: Map<String, String?>, isTrackSensor: Boolean = false) =
        trackEvent(data, eventName, params, isTrackSensor)

    /**
     * Always sends without the conversation-list fields.
     */
    @JvmStatic
    fun trackTopModule(data: Conversation?, eventName: String, params: Map<String, String?>) = trackEvent(data, eventName, params)

    /**
     * True only when a member is present, has sex 0, is not VIP and the device flag 1 is not set;
     * a null member gives false.
     */
    @JvmStatic
    fun isMaleNonVip(currentMember: CurrentMember?): Boolean {
        return currentMember?.takeIf {
            it.sex == 0 && !it.is_vip
        }?.run {
            // The flag is read against the current context from PopupGuard, not from the member.
            !DeviceUtils.hasFlag(PopupGuard.getCurrentContext(), 1)
        } ?: false
    }

    /**
     * Sends a greeting with optional gift and touch details; null optional values are replaced by
     * "" or 0 before the request.
     */
    @JvmStatic
    fun sayHiOthers(context: Context, targetId: String?, source: String, recomId: String?, recommended_match_message: String? = "", callback: ConversationCallback, is_gift_hello: Int? = 0, gift_id: Int? = 0, clickPressure: Float? = 0f, clickSize: Float? = 0f) {
        LogUtils.d(TAG, "sayHiOthers :: context -> $context , targetId -> $targetId , source -> $source , recomId -> $recomId")

        // An empty target returns without enqueueing, so callback is never invoked in that case.
        if (StringUtils.isEmpty(targetId)) {
            return
        }

        ApiClient.getService().sayHi(targetId, source, recomId ?: "", recommended_match_message
                ?: "", is_gift_hello ?: 0, gift_id ?: 0, clickPressure ?: 0.0f, clickSize ?: 0.0f).enqueue(callback)
    }

    /**
     * 会话列表 UI-item 的埋点上报
     */
    fun uploadRecommendKafkaData(data: Conversation?, eventName: String, dataParams: MutableMap<String, String>, isConversationList: Boolean = false, totalUnreadMsgCount: Int? = null) {
        // 需按数值上报的字段
        val numberColumns = arrayListOf("start_time", "member_id", "target_id", "unread_count", "module_index", "page_index", "total_unread", "message_time")

        // Runs on GlobalScope with the IO dispatcher, so the upload outlives the calling screen
        // and the caller never sees its outcome. Keys in numberColumns are sent as Long, other
        // keys as String.
        GlobalScope.launch(Dispatchers.IO) {
            // LinkedHashMap keeps the insertion order of the fields; caller params are put last
            // and overwrite same-named fixed fields such as title.
            val dataMap: MutableMap<String, String> = LinkedHashMap()

            // The ds field holds today's date as year-month-day in the device locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // trace_id is added only when the conversation carries one.
            data?.traceId?.let { dataMap["trace_id"] = it }
            dataMap["start_time"] = System.currentTimeMillis().toString()
            // 当前日期
            dataMap["ds"] = sdf.format(System.currentTimeMillis())
            // 当前用户的member_id
            val member = ExtCurrentMember.mine(AppContextHolder.getContext())
            // A missing member id is stored as "", which becomes 0 when converted to a number
            // below.
            dataMap["member_id"] = member.member_id ?: ""
            // 系统类型
            dataMap["os_type"] = "android"
            // app 版本号
            dataMap["api_app_version"] = "yidui-8.6.820"
            // 埋点来源页面名称
            dataMap["title"] = "消息"
            // 传参得到的额外数据
            val paramsData = dataParams.toMutableMap()
            if (isConversationList) {
                // Prefers the count passed in, then the unread service's live total, then 0; e.g.
                // null passed and a service total of 7 gives "7".
                dataMap["total_unread"] = (totalUnreadMsgCount?.toString() ?: (UnreadManager.getUnreadService()?.getTotalUnreadCount()?.value ?: 0)).toString()
                // A null conversation gives the text "null" here, which the numeric conversion
                // below turns into 0.
                dataMap["message_time"] = data?.getLongUpdatedAt().toString()
                // The list event drops conversation_id even when the caller supplied it, for
                // example from buildExposeParams.
                paramsData.remove("conversation_id")
            }
            // Caller values overwrite same-named fields set above.
            paramsData.forEach { (t, u) -> dataMap[t] = u }

            // The event name is stored both as the event and under the "event" key, next to the
            // fixed topic.
            val e = TrackEvent(eventName)
            e.put("topic", "msg_tag")
            e.put("event", eventName)

            // Numeric columns that fail to parse are sent as 0; e.g. unread_count "3" becomes 3L,
            // while target_id "null" becomes 0L.
            dataMap.forEach { (key, value) ->
                if (numberColumns.contains(key)) {
                    e.put(key, value.toLongOrNull() ?: 0L)
                } else {
                    e.put(key, value)
                }
            }

            // If no event-bus service is registered, the event is silently dropped.
            val kfkTracker = ModuleServices.get(EventBusService::class.java)
            kfkTracker?.track(e)
        }
    }

    /**
     * 设置关键词太敏感对应会话的标志
     */
    fun setSensitiveFlag(memberId: String, conversationId: String, flag: Int) {
        // The key pairs member and conversation, so each account keeps its own flag per
        // conversation.
        PrefUtils.putInt("sensitive_${memberId}_${conversationId}", flag)
    }

    /**
     * 获取关键词太敏感对应会话的标志
     */
    fun getSensitiveFlag(memberId: String, conversationId: String): Int {
        // Returns 0 when no flag was ever stored for this member and conversation pair.
        return PrefUtils.getInt(AppDelegate.getAppContext(), "sensitive_${memberId}_${conversationId}", 0)
    }

    /**
     * Stores the preview encoded with ContentCodec; getConversationPreviewMsg decodes it, so both
     * sides must keep using the same codec.
     */
    fun savePreviewMsg(conversationId: String, previewMsg: String) {
        // An empty id skips the database write.
        if (StringHelper.isEmpty(conversationId)) {
            return
        }
        // An encode result of null is stored as "".
        DatabaseManager.execute { database: RealAppDatabase ->
            database.conversationDao().updatePreviewMsg(conversationId, ContentCodec.encode(previewMsg) ?: "")
        }
    }

    /**
     * Null content is stored as the encoding of "", not as null.
     */
    fun saveConversationContent(conversationId: String?, content: String?) {
        if (StringHelper.isEmpty(conversationId)) {
            return
        }
        // The non-null assertion relies on the emptiness check above having rejected null.
        DatabaseManager.execute { database: RealAppDatabase ->
            database.conversationDao().updateContent(conversationId!!, ContentCodec.encode(content ?: "") ?: "")
        }
    }

    /**
     * Reads and decodes the stored preview on the IO dispatcher; a missing row or null preview
     * decodes "".
     */
    suspend fun getConversationPreviewMsg(conversationId: String): String {
        return withContext(Dispatchers.IO) {
            val previewMsg = DatabaseManager.getDatabase().conversationDao().getPreviewMsg(conversationId)
            ContentCodec.decode(previewMsg ?: "")
        }
    }

    /**
     * Tracks a tap on a member avatar in the mutual-click template; onlineState is sent as its
     * text form.
     */
    fun trackMutualClick(id: String?, onlineState: Any?, roomType: String?, objectStatus: String?) {
        SensorsTracker.trackEvent("mutual_click_template", SensorsModel.build()
                .mutual_object_ID(id)
                .mutual_object_status(onlineState?.toString())
                .mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.getReferPage())
                .mutual_object_type("member")
                .mutual_object_mic_status(roomType)
                .mutual_object_status(objectStatus)
                .element_content("头像"))
    }

    fun trackMessageClick(title: String, readVisible: Boolean) {
        // An empty title sends nothing; the title is sent under both the plain and the
        // dollar-prefixed element_content keys.
        if (!StringUtils.isEmpty(title)) {
            SensorsTracker.track("AppClickEvent", SensorsJsonObject.build().put("element_content", title).put("\$element_content", title).put("is_red_point", readVisible).put("common_refer_event", SensorsTracker.getReferEvent()).put("common_refer_page", SensorsTracker.getReferPage()).put("\$title", "消息"))
        }
    }

    /**
     * Shows the mark only when the config's police_mark map contains this member id; otherwise the
     * view is hidden.
     */
    fun bindPoliceMark(v3Configuration: V3Configuration?, view: View?, memberId: String?) {
        // A null member id returns before touching the view, so its visibility stays as it was.
        if (memberId == null) {
            return
        }
        v3Configuration?.police_mark?.let {
            // Returning here keeps the GONE below from overriding the VISIBLE just set.
            if (it.containsKey(memberId)) {
                view?.visibility = View.VISIBLE
                return
            }
        }
        // Also reached when the config or its police_mark map is null.
        view?.visibility = View.GONE
    }

    /**
     * Builds a new NamePlate with the ten fields copied one by one; null in gives null out.
     */
    fun duplicateNamePlate(namePlate: NamePlate?): NamePlate? {
        var copyPlate: NamePlate? = null
        if (namePlate != null) {
            copyPlate = NamePlate()
            copyPlate.id = namePlate.id
            copyPlate.gift_id = namePlate.gift_id
            copyPlate.plate_name = namePlate.plate_name
            copyPlate.plate_bg = namePlate.plate_bg
            copyPlate.plate_color = namePlate.plate_color
            copyPlate.plate_expire = namePlate.plate_expire
            copyPlate.content = namePlate.content
            copyPlate.gift_price = namePlate.gift_price
            copyPlate.create_at = namePlate.create_at
            copyPlate.expire_at = namePlate.expire_at
        }
        return copyPlate
    }

    /**
     * Field-by-field copy of a NamePlate used by toV2Member; null in gives null out.
     */
    fun copyNamePlate(namePlate: NamePlate?): NamePlate? {
        var copyPlate: NamePlate? = null
        if (namePlate != null) {
            copyPlate = NamePlate()
            copyPlate.id = namePlate.id
            copyPlate.gift_id = namePlate.gift_id
            copyPlate.plate_name = namePlate.plate_name
            copyPlate.plate_bg = namePlate.plate_bg
            copyPlate.plate_color = namePlate.plate_color
            copyPlate.plate_expire = namePlate.plate_expire
            copyPlate.content = namePlate.content
            copyPlate.gift_price = namePlate.gift_price
            copyPlate.create_at = namePlate.create_at
            copyPlate.expire_at = namePlate.expire_at
        }
        return copyPlate
    }

    /**
     * Opens the achievement web page at most once per calendar day per member, and only for female
     * members when the config enables the dialog.
     */
    fun showAchievementDialog(context: Context?) {
        val currentMember = ExtCurrentMember.mine(context)
        val configBean = AppConfig.getV3Configuration()
        // A null configuration or achievement config ends the method without showing anything.
        configBean?.achievementConfig?.takeIf {
            it.dialogShow && currentMember.isFemale()
        }?.run {
            // The key holds the date of the last time the page was opened for this member id.
            val lastShow = SpHolder.getInstance().getString("member_achieve_${currentMember.id}")
            // A missing value is checked as "", which is then not treated as today.
            if (TimeFormatter.isToday(lastShow ?: "")) {
                return
            }
            (context as? AppCompatActivity)?.let {
                // Only an AppCompatActivity context launches the check, so the coroutine is
                // cancelled with that activity; other contexts do nothing.
                it.lifecycleScope
            }?.launch {
                // The server decides whether the label page may show; a null or failed result ends
                // quietly without a toast.
                val achieveShow = ServiceLocator.getService(ChatApi::class.java).getMemberLabelCanShow().await(showToast = false)
                if (achieveShow == null || !achieveShow.isSuccess) {
                    return@launch
                }
                val achieveShowBean = achieveShow.data
                // The page opens only when the returned bean also allows it.
                if (achieveShowBean == null || !achieveShowBean.achieveShow()) {
                    return@launch
                }
                val url = DeviceInfo.getAchievementUrl()
                TransparentWebViewActivity.start(context, url)
                // Today's date is saved only after the page has been started, so a failed check
                // lets a later call try again the same day.
                SpHolder.getInstance().putString("member_achieve_${currentMember.id}", TimeFormatter.today())
            }
        }
    }

    /**
     * Opens the greeting card list, or the VIP page when the list needs VIP and the member is not
     * VIP.
     */
    fun openSayHiCards(context: Context, v3Configuration: V3Configuration?, currentMember: CurrentMember?, conversationId: String) {
        // The let returns null for a null member and false only for a VIP member; e.g. a null
        // member with VIP required opens the VIP page.
        if (LikeMeUtils.isVipRequired(v3Configuration, currentMember)
                && currentMember?.let { !it.is_vip } != false
        ) {
            // The entrance name and label identify this click as coming from the message page's
            // like-me entry.
            JumpUtils.openVipPage(context = context,
                    title = "",
                    webUrl = "",
                    entranceName = VipEntrance.Type.CLICK_LIKE_ME_PEOPLE.value,
                    entranceLabel = ActionSceneUtils.buildEntryLabel("消息页", "谁喜欢我"))
            return
        }
        val intent = Intent(context, SayHiCardListActivity::class.java)
        intent.putExtra("conversation_id", conversationId)
        // The VIP scene entry is passed to the list so its own VIP prompts use the same source
        // label.
        intent.putExtra("vip_action_scene_entry", "消息页")
        context.startActivity(intent)
    }

    /** The like-me entry: records it as the way the list was opened, then opens the list (or the VIP page). */
    fun openLikeMe(context: Context, conversationId: String) {
        // 记录打开方式入口
        GiftToastHelper.setPanelType(GiftToastHelper.Type.LIKE_ME)
        // The current tab becomes like-me and the last tab is reset to other before opening, so
        // the opened page reads the new values.
        TabTypeManager.setCurrentTab(TabTypeManager.Type.LIKE_ME.value)
        TabTypeManager.setLastTab(TabTypeManager.Type.OTHER.value)
        // Uses the current configuration and current member at the moment of the tap.
        openSayHiCards(context, AppConfig.getV3Configuration(), ExtCurrentMember.mine(context), conversationId)
    }

    /**
     * Returns the price-setting popup data only when the server's pop type is "set_price"; any
     * other type, or a failed call, returns null.
     */
    suspend fun checkGuidePriceDialog(): MelveRenPriceDialogBean? {
        val bean = withContext(Dispatchers.IO) {
            // Waits 500 ms before asking the server; being a suspend delay, it does not block the
            // thread.
            delay(500)
            // A null service call or null response leads to a null result instead of an exception.
            val result = ServiceLocator.getService(MessageMiscApi::class.java).getMemberPopInfo()?.await(showToast = false)
            // The outer data is kept only for the set_price type, and its own inner data is
            // returned.
            result?.data.takeIf {
                it?.pop_type == "set_price"
            }?.data
        }
        return bean
    }

    /**
     * 对草稿内容拼接上草稿标记
     */
    fun formatDraft(content: String): String = "<font color='#F34235'>[草稿]</font>$content"

    /**
     * 跳转定价页面
     */
    fun goPricePage(context: Context, type: Int, index: Int) {
        (context as? AppCompatActivity)?.let { it.lifecycleScope }?.launch {
            // Saves the chosen price first; the read that follows returns the updated prices.
            ServiceLocator.getService(MemberApi::class.java).setLoveRoomMemberPrice(type, index)?.await(showToast = false)
            // This read may show a toast on failure, unlike the save above; a failed read stops
            // before any page opens.
            val loveRoomMemberPrice = ServiceLocator.getService(MemberApi::class.java).getLoveRoomMemberPrice()?.await()
            // Requires a successful launch from an AppCompatActivity context; other contexts never
            // reach this point.
            if (loveRoomMemberPrice == null || !loveRoomMemberPrice.isSuccess) {
                return@launch
            }
            val body = loveRoomMemberPrice.data
            // Price lists are passed only when their show flag is set, otherwise null; a null body
            // gives an empty CustomPriceData.
            val data: CustomPriceData = body?.let {
                CustomPriceData(
                        it.msg_rose_count,
                        it.a_1v1_price,
                        it.v_1v1_price,
                        if (it.is_show_msg_price) it.msg_rose_count_list else null,
                        if (it.is_show_1v1_price) it.a_1v1_price_list else null,
                        if (it.is_show_1v1_price) it.v_1v1_price_list else null,
                        it.android_rule)
            } ?: CustomPriceData()
            // The routed fragment is created only to check its type; the page itself is started
            // from the class.
            val fragment = RouterNavigator.createFragment("/settings/custom_price")
            if (fragment is CustomPriceFragment) {
                // The price data travels to the page as a Serializable argument under
                // custom_price_data.
                context.startWithFragment(CustomPriceFragment::class.java, Bundle().apply {
                    putSerializable("custom_price_data", data)
                })
            }
        }
    }

    /**
     * Checks run in order and the first match wins; e.g. UI type 1, rank 0, weight 4500 and sort
     * type 4 yields the recommendation label, not recent contact.
     */
    fun getMessageType(data: ConversationUIBean): String {
        return when {
            // UI type 18 is always the live-room slot, whatever its rank or weight.
            data.mUIType == 18 -> "直播间推荐位"
            data.extra_type == "RecommendInfo_rank4" && data.mUIType == 1 -> "固定消息推荐位"
            // The weight range 4000 until 5000 covers 4000 to 4999, so a weight of 5000 does not
            // count as recommended.
            data.mRank == 0 && data.mUIType == 1 && !(data.smartWeight in 4000 until 5000 && FriendSortPopMenu.getSortType() == 4L) -> "最近联系人"
            // Reached by any UI type when the weight and sort type match.
            data.smartWeight in 4000 until 5000 && FriendSortPopMenu.getSortType() == 4L -> "推荐接口返回"
            else -> "其他"
        }
    }

    /**
     * Only UI type 1 gets a status label; every other type returns "".
     */
    fun getOnlineStatus(data: ConversationUIBean): String {

        if (data.mUIType != 1) return ""

        // Online codes 1, 2, 4 and 6 map to labels; any other code or a missing status gives "".
        return when (LiveStatusManager.getLiveStatus(data.mConversation?.otherSideMember()?.id)
                ?.member?.online) {
            1 -> "在线"
            2 -> "刚刚在线"
            4 -> "今日在线"
            6 -> "昨日在线"
            else -> ""
        }
    }

    /**
     * For UI type 18 the other member's recom_id is preferred when non-empty; otherwise the item's
     * own recom_id is used, or "".
     */
    fun getRecomId(data: ConversationUIBean): String {
        return if (data.mUIType == 18) {
            data.mConversation?.otherSideMember()?.recom_id?.takeIf {
                it.isNotEmpty()
            } ?: data.recom_id ?: ""
        } else {
            data.recom_id ?: ""
        }
    }

    /**
     * The first matching type wins; a null conversation falls through every branch and returns "".
     */
    fun getConversationTypeName(newConversation: Conversation?): String {
        return when {
            newConversation?.isNormalType() == true -> "联系人"
            // Both list types share one branch, and be-liked is checked first inside it.
            newConversation?.isLikeListType() == true || newConversation?.isBeLikedListType() == true ->
                if (newConversation?.isBeLikedListType() == true) "打招呼的人" else "我喜欢的人"
            newConversation?.isSystemMsgType() == true -> "系统消息"
            newConversation?.isNotificationType() == true -> "互动通知"
            newConversation?.isVideoBlindDateType() == true -> "相亲记录"
            newConversation?.isRecentVisitorType() == true -> "最近访客"
            newConversation?.isSmallTeamType() == true -> "我的小队"
            newConversation?.isAssisantType() == true -> "伊对小助手"
            newConversation?.isVIPType() == true -> "VIP通知"
            newConversation?.isNearbyType() == true -> "附近的人"
            newConversation?.isChatMatch() == true -> "聊天匹配"
            newConversation?.isExclusiveGroup() == true -> "红娘专属团"
            newConversation?.isAiAssistantLu() == true -> "小鹿聊天"
            newConversation?.isFamilyRoomPage() == true -> "家族大厅"
            else -> ""
        }
    }

    /**
     * First matching room type wins; null or an unknown type gives "".
     */
    fun getTopLiveLabel(data: ConversationTopLiveBean?): String {
        return when {
            data?.isGoodVoiceRoom() == true -> "消息固定位_语音PK单人直播间"
            data?.isEntertainmentRoom() == true -> "消息固定位_视频PK单人直播间"
            data?.isStudioRoom() == true -> "消息固定位_视频演播室"
            data?.isThreeVideo() == true -> "消息固定位_聚会房"
            data?.isFamilyHall() == true -> "家族大厅"
            data?.isUnionHall() == true -> "联盟大厅"
            else -> ""
        }
    }

    /**
     * Returns the shared list itself, so changes made by callers are seen by every other caller.
     */
    fun getCachedIds(): CopyOnWriteArrayList<String> = cachedIds

    /**
     * Sort type 4 uses the menu's own name; types 1 to 3 have fixed labels; any other value means
     * sort by last chat time.
     */
    fun getOrderTypeName(): String {
        return when {
            FriendSortPopMenu.getSortType() == 4L -> FriendSortPopMenu.getSortName()
            FriendSortPopMenu.getSortType() == 1L -> "亲密度排序"
            FriendSortPopMenu.getSortType() == 2L -> "当前在线"
            FriendSortPopMenu.getSortType() == 3L -> "未读消息"
            else -> "最后聊天时间"
        }

    }

    /**
     * Builds the exposure fields for one list item; uploadRecommendKafkaData later converts the
     * numeric ones.
     */
    fun buildExposeParams(item: ConversationUIBean, index: Int): MutableMap<String, String> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["message_type"] = getMessageType(item)
        params["name"] = item.mName ?: ""
        // When the conversation data is not a ConversationEntity, or has no user, this holds the
        // text "null".
        params["target_id"] = (item.mConversation?.data as? ConversationEntity)?.user?.member_id.toString()

        params["title"] = "消息"
        params["module_index"] = index.toString()
        // Pages hold 26 items; e.g. index 25 gives page 1 and index 26 gives page 2.
        params["page_index"] = ((index / 26) + 1).toString()

        params["unread_count"] = item.mUnreadCount.toString()
        params["intimacy"] = item.mConversation?.intimacyScore.toString()
        params["is_top"] = if (item.mRank == 5) "是" else "否"
        params["status"] = getOnlineStatus(item)
        params["is_vip"] = if (item.mConversation?.otherSideMember()?.is_vip == true) "是" else "否"
        params["is_reward"] = if (item.mSmallTeamTags?.contains("receive_ticket") == true) "是" else "否"
        // A null preview is sent as "null", not "".
        params["message_snapshot"] = item.mPreview.toString()
        params["order_type"] = getOrderTypeName()
        params["show_age"] = item.memberUiBean.age.toString()
        // City is preferred; an empty city falls back to mLocation, then to "".
        params["show_province"] = if (item.memberUiBean.city.isNullOrEmpty()) item.memberUiBean.mLocation ?: "" else item.memberUiBean.city
                ?: ""
        // Only labels of 10000 or more are kept, sent in list text form such as "[10001, 10002]",
        // or "null" when there are no labels.
        params["recom_tags"] = item.mLabelShow?.filter { it >= 10000 }.toString()
        params["recom_id"] = getRecomId(item)
        // Dropped again by uploadRecommendKafkaData when the event is sent as a conversation-list
        // event.
        params["conversation_id"] = item.id

        return params

    }

    /**
     * Same fields as the exposure event plus the operation marker, so both events share one
     * schema.
     */
    fun buildClickParams(item: ConversationUIBean, index: Int): MutableMap<String, String> {
        val tracks = buildExposeParams(item, index)
        tracks["operation"] = "点击"
        return tracks
    }

    /**
     * Copies only the id, type, payment flag, tags and a reduced member into a new entity.
     */
    fun toConversationEntity(bean: V1HttpConversationBean): ConversationEntity {
        val conversationEntity = ConversationEntity().apply {
            id = bean.id
            conversation_type = bean.conversation_type
        }
        val messageUserEntity = MessageMemberEntity().apply {
            val member = bean.target_conversation?.member
            nick_name = member?.nickname
            id = member?.id ?: ""
            avatar_url = member?.avatar_url
            // A member_id that is not numeric becomes 0.
            member_id = member?.member_id?.toIntOrNull() ?: 0
            sex = member?.sex ?: 0
            register_at = member?.register_at
            location = member?.location
            vip_icon = member?.vip_icon

        }
        // The user and flags are set after the member entity is built, so the entity is complete
        // on return.
        with(conversationEntity) {
            is_pay_conversation = bean.is_pay_conversation
            user = messageUserEntity
            tags = bean.tags
        }
        return conversationEntity
    }

    /**
     * Declared inside the object, so Kotlin callers need the object in scope, for example through
     * with(ConversationUtils).
     */
    fun MessageMemberEntity.toV2Member(): V2Member {

        return V2Member().also { m ->
            m.id = id
            m.member_id = member_id.toString()
            m.nickname = nick_name
            m.sex = sex
            m.age = age
            m.avatar_url = avatar_url
            m.is_vip = vip
            m.vip_icon = vip_icon
            m.online = online
            m.location = location
            m.register_at = register_at
            // The nameplate is copied so the V2Member does not share a NamePlate instance with the
            // entity.
            m.nameplate = copyNamePlate(nameplate)
            // A null friend flag becomes false and a null happy_take becomes 0.
            m.is_friend = friend ?: false
            m.is_avatar_open = avatar_open
            m.birthday = birthday
            m.set_happy_take(happy_take ?: 0)
            m.noble_name = noble_name
            m.relation_define = relation_define


        }
    }

    /**
     * Updates the relation in place: following turns none into follow and followed into friend;
     * unfollowing reverses those steps; other states stay unchanged.
     */
    fun updateFollowRelation(followMember: FollowMember, isFollow: Boolean) {
        if (isFollow) {
            if (followMember.relation == RelationshipStatus.Relation.NONE) {
                followMember.relation = RelationshipStatus.Relation.FOLLOW
            } else if (followMember.relation == RelationshipStatus.Relation.FOLLOWED) {
                followMember.relation = RelationshipStatus.Relation.FRIEND
            }
        } else {
            // Unfollowing a friend leaves the other side's follow, so the relation drops to
            // followed.
            if (followMember.relation == RelationshipStatus.Relation.FOLLOW) {
                followMember.relation = RelationshipStatus.Relation.NONE
            } else if (followMember.relation == RelationshipStatus.Relation.FRIEND) {
                followMember.relation = RelationshipStatus.Relation.FOLLOWED
            }

        }
    }

    /**
     * Base Retrofit callback for follow and greeting calls; context and targetMember can be
     * changed after creation.
     */
    open class ConversationCallback(var context: Context?, var targetMember: V2Member? = null, val dialogType: String? = null) : Callback<ConversationId> {

        /**
         * Lets a callback created before a screen change report against the current screen.
         */
        fun updateContext(context: Context) {
            this.context = context
        }

        /**
         * Shows a failure toast only while the context is still valid, so a closed screen gets no
         * toast.
         */
        override fun onFailure(call: Call<ConversationId>?, t: Throwable?) {
            if (!ContextUtils.isContextValid(context)) {
                return
            }
            ApiClient.showExceptionToast(context, "请求失败", t)
        }

        /**
         * Does nothing here; subclasses override it to act on the returned conversation id.
         */
        override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>?) {
        }
    }


}
