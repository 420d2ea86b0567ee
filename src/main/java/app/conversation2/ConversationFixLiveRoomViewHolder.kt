/*
 * Renders a pinned live-room recommendation row in the conversation list and launches the
 * recommended room on tap. bind picks colors and drawables by the control message's exp_id (2
 * versus anything else) and fills in age and location. It then calls bindLiveStatus, which for
 * "RecommendInfo" rows redraws the recommendation tag images and hands the live status to a
 * LiveStatusRenderer. onPartialUpdate reuses bindLiveStatus for "liveStatus" and "mLabelShow"
 * payloads. A tap records tracking events and starts either a PK room or a room by id; a failed
 * entry by id posts an ActionEvent through FixLiveRoomCallback.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import app.common.track.SensorsTracker
import app.main.AppDelegate
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.config.V3Configuration
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.bean.VideoRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.message.bean.ActionEvent
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AppConfig
import com.yidui.utils.LiveStatusRenderer
import com.yidui.utils.RoomLauncher
import live.LiveRoomLauncher
import live.LogFactory
import bus.Analytics
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationFixLiveRoomBinding
import source.ChatListSource
import dimen.DensityUtil
import image.ImageLoader
import image.ImageLoaderType

/**
 * 定位直播视图持有者
 *
 * @param binding 布局ViewBinding
 */
class ConversationFixLiveRoomViewHolder(var binding: UiLayoutItemConversationFixLiveRoomBinding) :
    BaseConversationViewHolder(binding.root) {

    private val TAG: String = ConversationFixLiveRoomViewHolder::class.java.simpleName

    /**
     * Wave color for exp_id 2; every other value, including a null control message, uses the pink
     * one below.
     */
    private val charmColorPurple = Color.parseColor("#875FD5")
    private val charmColorPink = Color.parseColor("#FD7EC5")

    init {
        binding.root.setOnClickListener { onItemClick(this, it) }
    }

    /**
     * Returns true when it handled the payload itself, redrawing only the tags and live status;
     * any other payload, including null, returns false and leaves the update to the caller.
     */
    override fun onPartialUpdate(conversation: ConversationUIBean, payloads: Any?): Boolean {
        return if (payloads == "liveStatus" || payloads == "mLabelShow") {
            bindLiveStatus(conversation)
            true
        } else {
            false
        }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        val charmColor: Int
        val background: Int
        // Read once and used for both the wave and avatar styling and the status background below,
        // so both always follow the same branch.
        val moduleType: Int? = data.controlMsg?.exp_id
        // 专属样式和公开样式颜色和Drawable的切换
        if (moduleType == 2) {
            charmColor = charmColorPurple
            background = R.drawable.sj
        } else {
            charmColor = charmColorPink
            background = R.drawable.qj
        }
        binding.viewWave.setColor(charmColor)
        binding.viewWave.start()
        ImageLoader.loadStyled(binding.layoutAvatarBg, background, loadType = ImageLoaderType.MEM)
        binding.svgLiveStatus.setSvg("live_status_white_new.svga")

        // 用户信息样式
        // 直播状态背景
        val liveStatusBg = if (moduleType == 2) {
            R.drawable.r9
        } else {
            R.drawable.t9
        }
        binding.layoutStatus.setBackgroundResource(liveStatusBg)
        // 用户信息
        val memberUiBean = data.memberUiBean
        // With a null memberUiBean or null fields, the string template prints the word null, for
        // example "null岁 | null".
        val userInfo = "${memberUiBean?.age}岁 | ${memberUiBean?.mLocation}"
        binding.tvInfo.text = userInfo
        LogFactory.logger().i(TAG, "bind :: info = $userInfo")

        bindLiveStatus(data)
    }

    /**
     * 渲染推荐标签：使用 conversation_user_tag 配置透出 tag 图片
     */
    fun renderRecommendTags(data: ConversationUIBean) {
        // Keys are tag_id, with 0 for a missing id, and associateBy keeps the last entry when ids
        // repeat. A null configuration gives an empty map, so old tag views are still removed but
        // none are added.
        val tagMap = AppConfig.configuration()?.conversation_user_tag
            ?.associateBy { it.tag_id ?: 0 }
            ?: emptyMap<Int, V3Configuration.ConversationRecommendUserTag>()
        // Only labels of 10000 and above are drawn as images. For example, mLabelShow [3, 10002,
        // 10005] keeps 10002 and 10005, and each is shown only if its id is in tagMap and
        // isComplete() holds.
        val tags = data.mLabelShow?.filter { it >= 10000 }
        // 先收集再移除，避免边遍历边删除时跳过相邻的标签
        binding.llTags.children.filter { isTagView(it) }.toList().forEach { binding.llTags.removeView(it) }
        tags?.forEach {
            val tagInt = it
            val tagInfo = tagMap[tagInt] ?: return@forEach
            if (tagInfo.isComplete()) {
                val tagView = ImageView(binding.root.context)
                // The width is used for both sides, so the icons are square; a null width gives a
                // 0 px view.
                tagView.layoutParams =
                    LinearLayout.LayoutParams(
                        DensityUtil.dp2px(tagInfo.width ?: 0),
                        DensityUtil.dp2px(tagInfo.width ?: 0)
                    ).apply {
                        marginStart = DensityUtil.dp2px(4)
                    }
                // Storing the label id as the view tag lets isTagView find and remove this view on
                // the next render; children without an Int tag of at least 10000 are kept.
                tagView.tag = tagInt
                binding.llTags.addView(tagView)
                ImageLoader.load(tagView, tagInfo.url)
            }
        }
    }

    /**
     * Does nothing unless extra_type is "RecommendInfo", so any other row keeps whatever
     * visibility and status an earlier bind of this holder set.
     */
    private fun bindLiveStatus(data: ConversationUIBean){
        // 直播状态
        if (data.extra_type == "RecommendInfo") {
            renderRecommendTags(data)
            val liveStatus = data.liveStatus
            binding.layoutAvatarBg.visibility = View.GONE
            binding.rlAvatarBg.visibility = View.VISIBLE

            liveStatusHelper.render(
                liveStatus,
                binding.root.context,
                binding.tvLiveStatus,
                binding.svgLiveStatus,
                binding.rlAvatarBg,
                null,
                binding.layoutStatus
            )
        }
    }

    companion object {

        /**
         * item 点击事件
         */
        @JvmStatic
        @SensorsDataInstrumented
        private fun onItemClick(holder: ConversationFixLiveRoomViewHolder, view: View) {
            val data = holder.conversation
            if (data == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }

            val conversation = data.mConversation
            // Set before either launch call, so the source is already in place when the room is
            // opened.
            ChatListSource.setSource(ChatListSource.RoomSourceType.CHAT_LIST_RECOMMEND.source())
            val cupidId = data.controlMsg?.cupid_id
            val modeType = data.controlMsg?.mode
            // A null control message or room_id turns into the text "null" here, not a null value;
            // cupidId.toString() below behaves the same way.
            val roomId = data.controlMsg?.room_id.toString()
            val member = conversation?.otherSideMember()

            // 埋点
            val moduleType = data.controlMsg?.exp_id
            if (moduleType == 2) {
                holder.trackElementClick("消息固定位_专属", "member")
            } else {
                holder.trackElementClick("消息固定位_公开", "")
            }
            // Prefers the member's own recom_id; when it is null or empty, data.recom_id is used
            // instead.
            val logRecomId = if (member?.recom_id.isNullOrEmpty()) {
                data.recom_id
            } else {
                member?.recom_id
            }

            // 直播类型跳转
            if (modeType == 110 || modeType == 111 || modeType == 113) {
                // Modes 110, 111 and 113 go through LiveRoomLauncher with a PkLiveRoom that holds
                // only the room id and the PK room scene type; this path has no failure callback.
                LiveRoomLauncher.launch(
                    AppDelegate.appContext,
                    PkLiveRoom().apply {
                        this.room_id = roomId
                    },
                    VideoRoomExt.build().setPkRoomType(LiveStatus.SceneType.PK_ROOM.value)
                )
            } else {
                // Other modes launch by id with the source, the member, the recom id and the list
                // position, and FixLiveRoomCallback receives the outcome.
                RoomLauncher.launchRoomById(
                    AppDelegate.appContext,
                    roomId,
                    VideoRoomExt.build(ChatListSource.RoomSourceType.CHAT_LIST.source())
                        .setFromWho(member?.nickname ?: "").setFromWhoID(member?.id ?: "")
                        .setFromSource(5).setRecomId(logRecomId).setFromType("消息")
                        .setLiveRoomEnterIndex(holder.absoluteAdapterPosition)
                        .setCallBack(FixLiveRoomCallback(holder, member, logRecomId))
                )
            }
            // 埋点
            holder.trackRoomClick("直播间推荐位", logRecomId ?: "", holder.absoluteAdapterPosition, cupidId.toString())

            // item 级别的埋点
            val clickParams = ConversationUtils.buildClickParams(data, holder.absoluteAdapterPosition)
            ConversationUtils.trackConversationClick(
                data.mConversation,
                "message_click",
                clickParams,
                isTrackSensor = true
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * 进入直播间失败时触发刷新
         */
        private fun onRoomEnterFailed(holder: ConversationFixLiveRoomViewHolder) {
            holder.postRefreshAction()
        }

        private fun isTagView(it: View): Boolean {
            // A view whose tag is not an Int counts as 0 and is never treated as a tag view.
            val key = it.tag as? Int ?: 0
            return key >= 10000
        }
    }

    /**
     * Posts an ActionEvent with action 5 through Analytics.track; it carries no room or position
     * data.
     */
    private fun postRefreshAction() {
        val actionEvent = ActionEvent()
        actionEvent.setMAction(5)
        Analytics.track(actionEvent)
    }

    /**
     * Fills the shared mutual_click_template event with the element label, the object type and a
     * fixed online status; it has no position or recom id, which trackRoomClick adds.
     */
    fun trackElementClick(elementContent: String, objType: String) {
        SensorsTracker.track(
            "mutual_click_template",
            SensorsModel.build().mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.referPage())
                .element_content(elementContent)
                .mutual_object_type(objType)
                .mutual_object_status("online")
        )
    }

    private fun trackRoomClick(
        elementContent: String,
        logRecomId: String,
        itemPosition: Int,
        cupidId: String
    ) {
        SensorsTracker.track(
            "mutual_click_template",
            SensorsModel.build()
                .title("消息")
                .mutual_click_type("点击")
                .mutual_click_refer_page(SensorsTracker.referPage())
                .mutual_object_type("消息页_消息列表")
                .mutual_object_ID(cupidId)
                .recom_id(logRecomId)
                .element_content(elementContent)
                .module_index(itemPosition.toString())
        )
    }

    /**
     * Keeps the holder, member and recom id so the room can be entered after the lookup finishes.
     * absoluteAdapterPosition is read at that point and is -1 if the holder no longer has a
     * position.
     */
    class FixLiveRoomCallback(
        private val holder: ConversationFixLiveRoomViewHolder,
        private val member: V2Member?,
        private val recomId: String?
    ) : VideoRoomExt.CallBack {
        override fun onSuccess(videoRoom: VideoRoom, videoRoomExt: VideoRoomExt?) {
            // Uses the holder's view context and repeats the source and member fields from the
            // click, so the entered room gets the same attribution.
            RoomLauncher.launchVideoRoom(
                holder.binding.root.context,
                videoRoom,
                VideoRoomExt.build(ChatListSource.RoomSourceType.CHAT_LIST.source())
                    .setFromWho(member?.nickname ?: "")
                    .setFromWhoID(member?.id ?: "").setFromSource(5)
                    .setRecomId(recomId).setFromType("消息")
                    .setLiveRoomEnterIndex(holder.absoluteAdapterPosition)
            )
        }

        /**
         * Error and failure both end in onRoomEnterFailed, which only posts the refresh event.
         */
        override fun onError(videoRoom: VideoRoom?) {
            onRoomEnterFailed(holder)
        }

        override fun onFailure(t: Throwable?) {
            onRoomEnterFailed(holder)
        }
    }

    // 直播状态渲染
    private val liveStatusHelper = LiveStatusRenderer()
}
