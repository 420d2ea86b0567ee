/*
 * Fills rows of a follow list that is fixed to SayHiEntry.BE_LIKED_LIST. It builds on
 * FollowMemberAdapter, which provides followList, currentPosition, canShowVipBanner and the
 * conversation helpers. onCreateViewHolder inflates ItemFollowBinding rows, and onBindViewHolder
 * passes them to bindFollowItem. That method fills the avatar, text, unread count, time, online
 * state and live-room views from one FollowMember, then attaches the click handlers. Each tap
 * checks canShowVipBanner() first. When it is true, the tap opens the like-me VIP page for
 * getNearestMember() instead of doing the row's own action. Every tap is also reported through
 * trackExposure.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFollowBinding
import app.common.track.SensorsTracker
import app.live.route.JumpUtils
import app.message.ui.ConversationUtils
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.FollowMember
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.ImageLoader
import com.yidui.utils.RoomLauncher
import me.yidui.R
import vip.bindVipIcon
import toast.ToastUtil
import strings.StringUtils
import formatter.MessageTextFormatter
import source.ChatListSource
import sayhi.SayHiEntry

/**
 * Adapter for the be-liked list; it passes SayHiEntry.BE_LIKED_LIST.value to the parent, and while
 * canShowVipBanner() is true every tap leads to the VIP page instead of the row's own action.
 */
internal class SayHiFollowAdapter(
    context: Context,
    followList: MutableList<FollowMember>,
    sayHiListener: FollowMemberAdapter.OnConversationRemoveListener,
    mSensorTimeName: String?,
    vipBannerType: Int,
    private val vipActionScene: String
) : FollowMemberAdapter(context, followList, SayHiEntry.BE_LIKED_LIST.value, sayHiListener, vipBannerType) {
    /**
     * Constructor parameters that are not declared val cannot be read in member functions, so
     * these copies keep the values for markConversationRead and the click handlers.
     */
    private val listener2 = sayHiListener
    /**
     * Holds the value passed as mSensorTimeName; whether it is null sets the third argument of
     * openConversationDialog.
     */
    private val selectedConversationId2 = mSensorTimeName
    private val vipBannerType2 = vipBannerType
    private val simpleName = this.javaClass.simpleName

    /**
     * Created once per adapter and applied to each row's special header text in bindFollowItem.
     */
    private val highlightSpan = ForegroundColorSpan(Color.parseColor("#F7B500"))
    private val mineIsFemale: Boolean = ExtCurrentMember.mine(context).isFemale

    class ViewHolder(val binding: ItemFollowBinding) : RecyclerView.ViewHolder(binding.root)

    // First member with a known, non-zero distance; otherwise the first member of the list
    private fun getNearestMember(): V2Member? {
        /**
         * Returning early here keeps the followList[0] fallback below from running on an empty
         * list.
         */
        if (followList.isEmpty()) {
            return null
        }
        /**
         * Entries whose member is null are skipped. For example, with distances null, "0" and "3",
         * the third member is returned.
         */
        followList.forEach {
            it.member?.let {
                val distance = it.current_location?.getDistance()
                if (!StringUtils.isEmpty(distance) && distance != "0") {
                    return it
                }
            }
        }
        /**
         * The fallback can still be null when the first entry has no member.
         */
        return followList[0].member
    }

    override fun markConversationRead(conversationId: String) {
        // Opens the conversation dialog for conversationId, passing true as the third argument
        // only when selectedConversationId2 is non-null; the last argument is always true.
        ConversationUtils.openConversationDialog(context, conversationId, selectedConversationId2 != null, selectedConversationId2, true)
    }

    override fun trackExposure(operation: String?, followMember: FollowMember?, roomtType: String?) {
        // A live member gets a fixed label; otherwise sensorsOnlineState is used, or "" when that
        // is null.
        var micStatus = if (followMember?.member?.live_status?.is_live() == true) "直播中" else followMember?.member?.sensorsOnlineState ?: ""
        SensorsTracker.trackMutualObject(
            operation,
            followMember?.member?.id,
            followMember?.member?.age,
            followMember?.member?.locationWithCity,
            null,
            null,
            roomtType,
            if (followMember?.conversation_id == "0") "多次浏览" else "打招呼",
            0,
            micStatus,
            null
        )
    }

    /**
     * Every view is set on both branches of each check, because a recycled holder would otherwise
     * keep the previous row's text, colour or visibility.
     */
    fun bindFollowItem(holder: ViewHolder, position: Int) {
        val followMember = followList[position]
        val member = followMember.member
        holder.binding.apply {
            // 加载头像
            ImageLoader.getInstance().loadImage(context, avatar, member?.getAvatar_url(), R.drawable.zh)

            // 基本信息赋值
            nickname.text = member?.nickname

            // 内容信息赋值
            lastMsg.text = MessageTextFormatter.format(followMember.last_msg)
            // The text colour is set again on every bind, so a recycled row cannot keep a colour
            // from earlier.
            lastMsg.setTextColor(ContextCompat.getColor(context, R.color.a5r))

            if (!StringUtils.isEmpty(followMember.show_special_msg_header)) {
                this.specialMsg.visibility = View.VISIBLE

                // For a header "X" the builder holds "[X]" (length 3), and the span covers 0 to 3,
                // so the brackets are coloured too.
                var builder = SpannableStringBuilder()
                    .append("[")
                    .append(followMember.show_special_msg_header)
                    .append("]")
                builder.setSpan(highlightSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                specialMsg.setText(builder)
            } else {
                this.specialMsg.visibility = View.GONE
            }

            // 未读信息区域赋值
            if (followMember.unread_count > 0) {
                unreadCount.text = followMember.unread_count.toString()
                unreadCount.visibility = View.VISIBLE
            } else {
                unreadCount.text = ""
                // INVISIBLE keeps the badge's space in the layout, while GONE would let the other
                // views shift.
                unreadCount.visibility = View.INVISIBLE
            }
            // Only an icon_flag of exactly 1 shows the icon; any other value hides it.
            if (followMember.getIcon_flag() == 1) {
                this.iconFlag.visibility = View.VISIBLE
            } else {
                this.iconFlag.visibility = View.GONE
            }

            // 时间赋值
            if (StringUtils.isEmpty(followMember.time)) {
                time.text = ""
                time.visibility = View.GONE
            } else {
                time.text = followMember.time
                time.visibility = View.VISIBLE
            }

            // 在线状态赋值
            if ((member?.online ?: 0) == 1) {
                this.onlineDot.visibility = View.VISIBLE
            } else {
                this.onlineDot.visibility = View.GONE
            }
            // Called even when the member is live; the video-room branch below then hides
            // onlineStatus.
            this.onlineStatus.updateMemberStatus(member?.online)
            // Only show style 7 shows the tag.
            if (followMember.getShow_style() == 7) {
                this.showStyleTag.visibility = View.VISIBLE
            } else {
                this.showStyleTag.visibility = View.GONE
            }
            // 直播状态赋值
            var microStatusMessage: String? = null
            if (member?.live_status?.is_live() == true) {
                // A live member in any other scene type gets no live badge, but the online views
                // set above keep their state.
                if (member?.live_status?.scene_type == LiveStatus.SceneType.VIDEO_ROOM) {
                    this.liveIcon.visibility = View.VISIBLE
                    this.liveContainer.visibility = View.VISIBLE
                    this.onlineDot.visibility = View.GONE
                    this.onlineStatus.visibility = View.GONE
                    // Mode 2, mode 1 and every other mode (null included) each pick their own
                    // background, icon and label.
                    when (member?.live_status?.mode) {
                        2 -> {
                            this.liveIcon.setImageResource(R.drawable.pj)
                            background?.setBackgroundResource(R.drawable.q9)
                            microStatusMessage = "语音专属直播间"
                        }

                        1 -> {
                            background?.setBackgroundResource(R.drawable.r9)
                            this.liveIcon.setImageResource(R.drawable.sj)
                            microStatusMessage = "三方专属直播间"
                        }

                        else -> {
                            background?.setBackgroundResource(R.drawable.t9)
                            this.liveIcon.setImageResource(R.drawable.qj)
                            microStatusMessage = "三方公开直播间"
                        }
                    }
                    svgView?.setSvg("live_status_white_new.svga")
                } else {
                    this.liveContainer.visibility = View.GONE
                    this.liveIcon.visibility = View.GONE
                }
            } else {
                this.liveContainer.visibility = View.GONE
                this.liveIcon.visibility = View.GONE
            }

            // VIP 标识赋值
            vipIcon.bindVipIcon(member?.is_vip == true, member?.vip_icon)
            // The checks run in this order: VIP banner, logged-out member, live in a video room,
            // any other live status, then the profile page.
            avatar.setOnClickListener {
                if (canShowVipBanner()) {
                    JumpUtils.gotoLikeMeVip(context, getNearestMember(), vipBannerType2, vipActionScene)
                } else if (member?.logout == true) {
                    ToastUtil.showToast(R.string.a6t)
                } else if (member?.live_status?.is_live() == true && member?.live_status?.scene_type == LiveStatus.SceneType.VIDEO_ROOM) {
                    val videoRoom = member?.live_status
                    val source = ChatListSource.RoomSourceType.CHAT_LIST_AVATAR
                    ChatListSource.setSource(source.key)
                    // This branch alone uses openVideoRoom with the room id as a string; the
                    // live_status branch below passes the whole status to openLiveRoom.
                    RoomLauncher.openVideoRoom(context, videoRoom?.room_id.toString(), VideoRoomExt.build(source.key).setFromWho(member?.nickname ?: "").setFromWhoID(member?.id ?: "").setFromSource(9).setRecomId(videoRoom?.recom_id))
                } else if (member?.live_status != null) {
                    val liveStatus = member?.live_status
                    val source = ChatListSource.RoomSourceType.CHAT_LIST_AVATAR
                    ChatListSource.setSource(source.key)
                    RoomLauncher.openLiveRoom(context, liveStatus, VideoRoomExt.build(source.key).setFromWho(member?.nickname ?: "").setFromWhoID(member?.id ?: "").setFromSource(9).setRecomId(liveStatus?.recom_id))
                } else {
                    JumpUtils.gotoMemberDetailWithSource(context, member?.id, "page_msg_say_hi_list")
                    // The profile branch alone records the tapped row in currentPosition.
                    currentPosition = position
                }

                // Tracking runs after whichever branch was taken, the VIP redirect included, and
                // reports the room type captured at bind time.
                trackExposure("点击", followMember, microStatusMessage)
                SensorsTracker.track(
                    "mutual_click_template",
                    SensorsModel.build().mutual_object_ID(member?.id)
                        .mutual_object_status(member?.onlineState)
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.getReferPage())
                        .mutual_object_mic_status(microStatusMessage)
                        .element_content("头像")
                )
            }

            itemContainer.setOnClickListener {
                if (canShowVipBanner()) {
                    JumpUtils.gotoLikeMeVip(context, getNearestMember(), vipBannerType2, vipActionScene)
                } else {
                    val conversationId = followMember.conversation_id
                    // A usable conversation id (non-empty and not "0") in the be-liked list opens
                    // the conversation before any live or logout check runs. Unlike the avatar
                    // tap, this handler has no video-room branch, so any live member goes to
                    // openLiveRoom.
                    if (isBeLikedList() && !conversationId.isNullOrEmpty() && conversationId != "0") {
                        onItemClicked(conversationId, position)
                    } else if (member?.logout == true) {
                        ToastUtil.showToast(R.string.a6t)
                    } else if (member?.live_status != null) {
                        val liveStatus = member?.live_status
                        val source = ChatListSource.RoomSourceType.CHAT_LIST_AVATAR
                        ChatListSource.setSource(source.key)
                        RoomLauncher.openLiveRoom(context, liveStatus, VideoRoomExt.build(source.key).setFromWho(member?.nickname ?: "").setFromWhoID(member?.id ?: "").setFromSource(9).setRecomId(liveStatus?.recom_id))
                    } else {
                        JumpUtils.gotoMemberDetailWithSource(context, member?.id, "page_msg_say_hi_list")
                        currentPosition = position
                    }
                }
                // The row tap reports a null room type, unlike the avatar tap.
                trackExposure("点击", followMember, null)
            }
            itemContainer.setOnLongClickListener {
                if (!canShowVipBanner()) {
                    showDeleteDialog(followMember.conversation_id, position)
                }
                // Returning true consumes the long press even when the delete dialog is skipped,
                // so no click follows it.
                true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ViewHolder) {
            bindFollowItem(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemFollowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
