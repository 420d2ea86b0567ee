/*
 * Binds recommended-member data into RecyclerView cards. The card layout is picked from the
 * review-channel flags, and style-specific parts go to a CardStyle. onCreateViewHolder inflates
 * the chosen layout into a RecommendViewHolder, whose init finds the child views once.
 * onBindViewHolder then calls bindMember, which runs the holder's bind steps in a fixed order and
 * attaches click handlers that call the inherited listener. Adapter state such as the location
 * flag, the exposure switch and the style is read at bind or click time, so setters only take
 * effect on the next rebind. A card click opens the member's live video room or falls back to the
 * listener, and is then passed to trackMemberEvent.
 */
package app.recommend.card

import account.MemberHolder
import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import badge.VerificationIcons
import com.mltech.base.dot.model.DotApiModel
import com.mltech.data.account.bean.BaseMemberBean
import com.mltech.data.message.bean.LabelModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.recommend.HomeFragment
import com.yidui.ui.home.recommend.RecommendAdapterBase
import com.yidui.ui.home.recommend.view.LiveStatusTextView
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.home.repository.response.RecommendStrategy
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.RelationshipProposal
import com.yidui.ui.me.bean.onlineStatusVisible
import com.yidui.ui.me.view.MemberOnlineStatusTextView
import com.yidui.utils.ChannelReview
import com.yidui.utils.ConfigUtils
import com.yidui.utils.LiveStatusRenderer
import com.yidui.utils.RoomLauncher
import com.yidui.view.common.LiveVideoSvgView
import common.PermissionUtils
import common.StringUtils
import dimen.DensityUtils
import dimen.ScreenUtils
import dot.DotTracker
import image.loadImage
import app.label.LabelTextFormatter
import location.LocationHelper
import app.message.ui.ConversationUtils
import me.yidui.R
import analytics.Analytics
import source.ChatListSource as RoomSourceRecorder
import app.common.track.SensorsTracker
import vip.bindVipIcon
import java.util.ArrayList

/**
 * Open so subclasses can override members. The style argument defaults to DefaultRecommendStyle
 * and is stored in the private style field by init.
 */
open class RecommendUserAdapter
/**
 * 构造函数
 *
 * @param context 上下文
 * @param list    数据列表
 */
(context: Context, list: ArrayList<RecommendUserBean>, style: CardStyle = DefaultRecommendStyle) : RecommendAdapterBase(context, list) {
    // Assigned once in init. The holder's bind methods and bindMember ask it for layout offset,
    // avatar, user info, online indicator, auth icon and the conversation button, so a different
    // style changes the card without changes here.
    private val style: CardStyle
    // Stays at DEFAULT_MAX_TEXT_LINES (16) unless init detects a system font scale above 1.0, in
    // which case it becomes 14.
    private var maxTextLines = DEFAULT_MAX_TEXT_LINES
    // Read once from the context when the adapter is constructed.
    private var currentMember: CurrentMember? = ExtCurrentMember.mine(context)
    // Starts false, so trackMemberEvent reports nothing until setExposureEnabled(true) is called.
    private var exposureEnabled = false
    private var isLargeFont = false
    // Set in init from the permission check and the location service state, and overwritten by
    // setHasPermission. Each bind passes it to bindBasicInfo, which hands it to the style and the
    // label formatter.
    private var hasPermission = false

    /**
     * 卡片视图持有者
     */
    inner class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * 头像
         */
        private val avatarView: ImageView? = itemView.findViewById(R.id.ld)
        private val nicknameView: TextView? = itemView.findViewById(R.id.vY)
        private val vipIconView: ImageView? = itemView.findViewById(R.id.Hb)
        /**
         * Assigned in init. bindVerificationBadge resizes it and swaps its image for each
         * verification type before the style gets a final say.
         */
        private val verificationView: ImageView?
        private val locationView: TextView?
        val backgroundView: View?
        val onlineContainer: View?
        private val onlineStatusView: MemberOnlineStatusTextView?
        val thumbnailView: ImageView?
        private val actionView: View?
        val mainActionView: View?
        val liveStatusView: LiveStatusTextView?
        val liveAnimationView: LiveVideoSvgView?
        val liveRootLayout: RelativeLayout?
        private val likeMeView: View?
        private val likeIconView: ImageView?
        private val bottomTextView: TextView?
        private val tagTextView: TextView?
        private val bottomLayout: View?
        private var momentLayout: View? = null
        private var momentLayoutAlt: View? = null

        /**
         * Selfmember
         */
        private val selfMember: BaseMemberBean?

        val momentStub: View?
            get() {
                // Looked up on every access rather than cached, because a ViewStub leaves the
                // hierarchy once inflated. bindMomentImages stores the result in momentLayout, so
                // this is only read while momentLayout is null.
                val child = itemView.findViewById<View?>(R.id.dp)
                return child
            }

        /**
         * View Holder for RecommendUserAdapter
         * All UI finding and state initialization happens here.
         */
        init {
            // 认证状态
            verificationView = itemView.findViewById(R.id.i80)
            //地址
            locationView = itemView.findViewById(R.id.l90)
            // Both bindBottomInfo and bindMember's not-live branch clear this view's background
            // resource.
            backgroundView = itemView.findViewById(R.id.rp)
            // 在线状态
            onlineContainer = itemView.findViewById(R.id.bs)
            onlineStatusView = itemView.findViewById(R.id.lI)
            thumbnailView = itemView.findViewById(R.id.Eh)
            // Used only as an argument to style.hideOnlineIndicator.
            actionView = itemView.findViewById(R.id.od)
            // 打招呼按钮
            mainActionView = itemView.findViewById<View?>(R.id.kZ)
                    ?: itemView.findViewById<View?>(R.id.vc)
            // 直播状态信息
            liveStatusView = itemView.findViewById(R.id.dY)
            liveAnimationView = itemView.findViewById(R.id.VB)
            liveRootLayout = itemView.findViewById(R.id.nd)
            likeMeView = itemView.findViewById(R.id.or)
            likeIconView = itemView.findViewById(R.id.Nb)
            // 底部信息
            bottomTextView = itemView.findViewById(R.id.sY)
            tagTextView = itemView.findViewById(R.id.PZ)
            // 底部布局
            bottomLayout = itemView.findViewById(R.id.ar)

            // Read once when the holder is created. A recycled holder keeps this member, and
            // bindBottomInfo uses its isMale flag for the default line count and for hiding the
            // bottom text.
            selfMember = MemberHolder.getMember()
        }

        /**
         * 绑定单张动态图片，视频类型显示视频标识
         */
        private fun bindMomentCard(view: CardView, image_type: String?, image_url: String?) {
            // Relies on the CardView's child order: index 1 is the video badge and index 0 the
            // preview ImageView. Another order would toggle the wrong view or fail the cast below.
            val video_icon = view.getChildAt(1)
            // Only the exact type string "video" shows the badge; null or any other value hides
            // it.
            if ("video" == image_type) {
                video_icon.visibility = View.VISIBLE
            } else {
                video_icon.visibility = View.GONE
            }
            // Load image
            val preview_image = view.getChildAt(0) as ImageView
            // Loads with the placeholder drawable and a 3.5dp corner radius.
            loadImage(preview_image, image_url, R.drawable.a3y, radius = DensityUtils.dp(3.5))
        }

        /**
         * 绑定底栏信息
         */
        fun bindBottomInfo(member: RecommendUserBean) {
            // The whole bottom area is hidden when live content is hidden for the channel, but the
            // texts below are still set.
            if (ChannelReview.isLiveHidden()) {
                bottomLayout?.visibility = View.GONE
            } else {
                bottomLayout?.visibility = View.VISIBLE
            }
            val strategy: RecommendStrategy? = member.strategy
            val bottomTextLineNumber: String? = strategy?.bottom_text_line_number

            val labels = member.labels_v2
            // True when any v2 label has type district, city or distance. A null labels_v2 gives
            // false.
            val hasDistrict = labels?.firstOrNull { it.type == "district" || it.type == "city" || it.type == "distance" } != null
            // When a district-like v2 label exists, "nearby" labels are dropped so location is not
            // shown twice. Example: labels_v2 holds a "city" label, so a "nearby" entry in labels
            // is removed. With labels_v2 null, every label is kept.
            val getLabels: List<LabelModel> = member.labels?.filter { !hasDistrict || it.type != "nearby" } ?: emptyList()
            val showLabels: Boolean = hasVisibleLabels(getLabels)

            var textLineNumber: Int

            // Every bottom view is reset first because holders are recycled. Each branch below
            // turns on only what it needs, so a previous member's like-me icon or text cannot
            // remain.
            bottomTextView?.visibility = View.GONE
            likeIconView?.visibility = View.GONE
            likeMeView?.background = null
            likeMeView?.visibility = View.GONE

            // A server value of "1" or "2" fixes the line count. Anything else, null included,
            // gives 1 line for a male viewer and 2 otherwise, including when no viewer is known.
            // Example: strategy null and a female viewer gives 2 lines.
            when (bottomTextLineNumber) {
                "1" -> textLineNumber = 1
                "2" -> textLineNumber = 2
                else -> textLineNumber = if (selfMember != null && selfMember.isMale) 1 else 2
            }
            bottomTextView?.maxLines = textLineNumber
            // Priority order: a male viewer with labels sees no text. Otherwise like_me wins over
            // the monologue, which wins over the relationship proposal. If none apply, the text
            // stays hidden from the reset above.
            if (selfMember != null && selfMember.isMale && showLabels) {
                bottomTextView?.visibility = View.GONE
            } else {
                if (member.like_me) {
                    // 情况3：如果喜欢我时，显示like_me对应的文字
                    bottomTextView?.let {
                        it.visibility = View.VISIBLE
                        // Sex 0 selects the first pronoun; any other value selects the second.
                        val text = if (member.sex == 0) "他" else "她"
                        it.text = text + "喜欢了我"
                    }
                    likeIconView?.visibility = View.VISIBLE
                    likeMeView?.visibility = View.VISIBLE
                    likeMeView?.setBackgroundResource(R.drawable.Pj)
                } else {
                    // The monologue is shown only when monologue_status is exactly 0 and the text
                    // is non-empty.
                    if (member.monologue_status == 0 && !StringUtils.isEmpty(member.monologue)) {
                        // 情况4：显示独白内容
                        bottomTextView?.let {
                            it.text = member.monologue
                            it.visibility = View.VISIBLE
                        }
                        likeMeView?.visibility = View.VISIBLE
                    } else {
                        // 情况5：如果proposal不为空，取proposal.content
                        val proposal: RelationshipProposal? = member.relationship_proposal
                        if (proposal != null && !StringUtils.isEmpty(proposal.content)) {
                            bottomTextView?.let {
                                it.text = member.relationship_proposal?.content
                                it.visibility = View.VISIBLE
                            }
                            likeMeView?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // This runs after bindMember's live step. So for a live member with a non-empty brand
            // decoration, it removes backgroundView's background resource on the live card as
            // well.
            val brand = member.brand
            if (!StringUtils.isEmpty(brand?.decorate)) {
                val liveStatus = member.live_status
                if (liveStatus != null && liveStatus.is_live) {
                    backgroundView?.setBackgroundResource(0)
                }
            }
        }

        /**
         * 绑定在线状态信息
         */
        fun bindOnlineStatus(member: RecommendUserBean) {
            // 在线状态
            if (onlineStatusVisible(member) == 0) {
                // A return value of 0 from onlineStatusVisible means the status should be shown.
                onlineContainer?.visibility = View.VISIBLE
                onlineStatusView?.visibility = View.VISIBLE
                // When the style declines, the view is made visible without an update, so it keeps
                // whatever it last displayed.
                if (style.shouldShowOnline()) {
                    onlineStatusView?.updateMemberStatus(member.online)
                }
            } else {
                onlineContainer?.visibility = View.GONE
                onlineStatusView?.visibility = View.GONE
            }
            // The style acts last and may hide the indicator even after it was made visible above.
            style.hideOnlineIndicator(actionView, onlineContainer, member)
        }

        /**
         * 绑定动态照片组信息
         *
         */
        fun bindMomentImages(member: RecommendUserBean) {
            val config = ChannelReview
            // The moment strip is handled only when the nearby-hidden, live-hidden and wide flags
            // are all off. Otherwise the strip is left exactly as the previous bind set it.
            val allEnabled = !config.isNearbyHidden() && !config.isLiveHidden() && !config.isWide()

            if (allEnabled) {
                val momentInfo = member.moment_info
                // At least three moments are required. Example: 2 entries hide the strip; 5
                // entries with three child cells bind the first three.
                if (momentInfo != null && momentInfo.isNotEmpty()
                    && momentInfo.size >= 3
                ) {
                    // Inflated at most once per holder. Later binds reuse momentLayout. If the
                    // looked-up view is not a ViewStub, it is used directly.
                    if (momentLayout == null) {
                        val stub = momentStub
                        momentLayout = if (stub is ViewStub) stub.inflate() else stub
                    }
                    momentLayout?.visibility = View.VISIBLE
                    // The cast assumes the strip root is a ConstraintLayout whose children are all
                    // CardViews, as bindMomentCard expects.
                    val momentGroup = momentLayout as ConstraintLayout
                    val childCount = momentGroup.childCount
                    // Cells without a matching moment become INVISIBLE rather than GONE, so they
                    // keep their space and the filled cells stay in place.
                    for (idx in 0..<childCount) {
                        val child = momentGroup.getChildAt(idx)
                        val info = member.moment_info?.getOrNull(idx)
                        if (info != null) {
                            child.visibility = View.VISIBLE
                            // Bind moment info
                            bindMomentCard(child as CardView, info.image_type, info.image_url)
                        } else {
                            // Hide blanks
                            child.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    // Null or fewer than three moments hides both strip layouts.
                    momentLayout?.visibility = View.GONE
                    momentLayoutAlt?.visibility = View.GONE
                }
            }
        }

        fun hasVisibleLabels(getLabels: List<LabelModel>): Boolean {
            return false
        }

        /**
         * 绑定位置/标签信息
         *
         * @param member 成员数据
         */
        fun bindLocationLabel(member: RecommendUserBean, hasLocationPermission: Boolean) {
            // The formatter gets the permission flag. A null or blank result hides the location
            // view instead of showing empty text.
            val labelText = LabelTextFormatter.joinLabels(member.labels_v2, hasLocationPermission)
            if (!labelText.isNullOrBlank()) {
                locationView?.visibility = View.VISIBLE
                locationView?.text = labelText
            } else {
                locationView?.visibility = View.GONE
            }
        }

        /**
         * 绑定基础信息（头像/昵称）
         */
        fun bindBasicInfo(member: RecommendUserBean, hasLocationPermission: Boolean) {
            // The style binds the avatar container and loads the avatar image; only the nickname
            // is set directly.
            style.bindAvatarLayout(itemView.findViewById(R.id.qp), avatarView, member)
            style.loadAvatar(avatarView, member.avatar_url)
            nicknameView?.text = member.nickname
            // A true return means the style bound the user info itself, which skips the default
            // badge and label binding. Online status is bound in both cases.
            if (!style.bindUserInfo(itemView, member, hasLocationPermission)) {
                bindVerificationBadge(member)
                bindLocationLabel(member, hasLocationPermission)
            }
            bindOnlineStatus(member)
        }

        /**
         * 绑定认证信息
         */
        fun bindVerificationBadge(member: RecommendUserBean) {
            // A non-null verification type takes precedence over real_person. "0" and unknown
            // codes hide the badge, and each known code sets its own dp width with a 16dp height.
            // real_person is checked only when the type is null. Example: type "0" with
            // real_person 1 hides the badge.
            val type: String? = member.user_verification_type
            if (type != null) {
                when (type) {
                    "0" -> {
                        verificationView?.visibility = View.GONE
                    }

                    "1" -> {
                        verificationView?.layoutParams?.width = DensityUtils.dp(62f)
                        verificationView?.layoutParams?.height = DensityUtils.dp(16)
                        verificationView?.setImageResource(VerificationIcons.mPpScreen)
                        verificationView?.visibility = View.VISIBLE
                    }

                    "2" -> {
                        verificationView?.layoutParams?.width = DensityUtils.dp(64f)
                        verificationView?.layoutParams?.height = DensityUtils.dp(16)
                        verificationView?.setImageResource(VerificationIcons.mWifiScreen)
                        verificationView?.visibility = View.VISIBLE
                    }

                    "3" -> {
                        verificationView?.layoutParams?.width = DensityUtils.dp(53f)
                        verificationView?.layoutParams?.height = DensityUtils.dp(16)
                        verificationView?.setImageResource(VerificationIcons.mGreenScreen)
                        verificationView?.visibility = View.VISIBLE
                    }

                    else -> {
                        verificationView?.visibility = View.GONE
                    }
                }
            } else if (member.real_person == 1) {
                verificationView?.layoutParams?.width = DensityUtils.dp(54.8)
                verificationView?.layoutParams?.height = DensityUtils.dp(16)
                verificationView?.setImageResource(R.drawable.b7e)
                verificationView?.visibility = View.VISIBLE
            } else {
                verificationView?.visibility = View.GONE
            }
            // Applied after the default logic, so the style can replace or hide the badge chosen
            // above.
            style.setAuthIcon(verificationView, member)
        }

        /**
         * 绑定 VIP 和点击
         */
        fun bindVipAndClick(member: RecommendUserBean, onClick: () -> Unit) {
            vipIconView?.let {
                it.bindVipIcon(member.vip, member.vip_icon)
            }
            // The listener is attached whether or not bindVipIcon showed the icon.
            vipIconView?.setOnClickListener { onClick.invoke() }
        }
    }


    init {
        this.style = style
        // The configuration fields and the renderer set here belong to the base adapter.
        // bindMember uses v3Configuration for the police mark and liveStatusRenderer for live
        // cards.
        v3Configuration = ConfigUtils.getV3Configuration(context)
        moduleConfiguration = ConfigUtils.getModuleConfiguration(context)
        liveStatusRenderer = LiveStatusRenderer()
        // A third of the screen width after reserving 126dp. Example: a 1080px screen at 3x
        // density reserves 378px, giving (1080 − 378) / 3 = 234.
        itemWidth = (ScreenUtils.screenWidth - DensityUtils.dp(126f)) / 3
        // 1 / fontScale < 1 exactly when fontScale > 1. A scale of 1.15 gives about 0.87, which
        // counts as large font; a scale of 1.0 does not.
        isLargeFont = 1 / context.resources.configuration.fontScale < 1.0f
        if (isLargeFont) {
            maxTextLines = 14
        }
        // True only when the permission check on LOCATION_PERMISSIONS passes and the device
        // location service is on.
        hasPermission = PermissionUtils.hasPermissions(context, LOCATION_PERMISSIONS) &&
            LocationHelper.getInstance().isLocationEnabled(context)
    }

    // The flags are tested in the order written and the first match wins; no match gives the
    // default layout. This is read on each onCreateViewHolder, so a flag change affects only
    // holders created afterwards.
    private val layoutResId: Int
        get() {
            val config = ChannelReview

            if (config.isCompact()) {
                return R.layout.b4z
            } else if (config.isStandard()) {
                return R.layout.b4w
            } else if (config.isFlatA()) {
                return R.layout.b4u
            } else if (config.isFlatB()) {
                return R.layout.b5d
            } else if (config.isFlatC()) {
                return R.layout.b4v
            } else if (config.isFlatD()) {
                return R.layout.b5c
            } else if (config.isWide()) {
                return R.layout.b5a
            } else if (config.isWideAlt()) {
                return R.layout.b5b
            } else if (config.isHorizontal()) {
                return R.layout.b4r
            } else if (config.isRounded()) {
                return R.layout.b4q
            } else if (config.isSquare()) {
                return R.layout.b4s
            } else if (config.isTall()) {
                return R.layout.b4x
            }

            return R.layout.b4y
        }

    override fun refreshItem(position: Int) {
        try {
            // notifyItemChanged can throw IllegalStateException while RecyclerView is computing a
            // layout or scrolling. Any exception here is printed and otherwise ignored.
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加入直播房，未在直播时回调条目点击
     */
    override fun joinLiveRoom(liveStatus: LiveStatus?, member: RecommendUserBean, position: Int) {
        // A missing or not-live status, or hidden live content, sends the tap to the listener's
        // item click instead of opening a room.
        if (liveStatus == null || !liveStatus.is_live || ChannelReview.isLiveHidden()) {
            listener?.onItemClick(member, position)
        } else {
            // The two branches differ only in the page value: "tc" on the tc page and "recom"
            // otherwise.
            if (!isTcPage) {
                val dotApiModel = DotApiModel()
                    .page("recom")
                    .recom_id(member.recomId)
                    .muid(member.id)
                DotTracker.getInstance().post("/video_room/join", dotApiModel)
            } else {
                val dotApiModel = DotApiModel()
                    .page("tc")
                    .recom_id(member.recomId)
                    .muid(member.id)
                DotTracker.getInstance().post("/video_room/join", dotApiModel)
            }
            val scene = Analytics.AnalyticsEventType.MAIN_HOME
            // Stores the live status's scene id under this preference key together with the home
            // scene type before the room is launched.
            ConfigUtils.saveSceneId(context, "pref_key_save_apply_mic_scene", liveStatus.scene_id, scene)
            Analytics.Tracker.getInstance().track(scene)
            var sourceValue: String?
            if (pageName == HomeFragment::class.java.getSimpleName()) {
                val sourceType = RoomSourceRecorder.RoomSourceType.HOME_TAB
                RoomSourceRecorder.setSource(sourceType.source())
                sourceValue = sourceType.source()
            } else {
                val sourceType = RoomSourceRecorder.RoomSourceType.CUPID_TAB
                RoomSourceRecorder.setSource(sourceType.source())
                sourceValue = sourceType.source()
            }
            val ext = VideoRoomExt.Companion.build(sourceValue)
                .setFromType("\u9996\u9875")
                .setFromSource(6)
                .setRecomId(member.recomId)
                .setExpId(member.exp_id)
            // A null member id is sent as an empty string.
            val fromWhoID = member.id ?: ""
            RoomLauncher.launchVideoRoom(context, liveStatus, ext.setFromWhoID(fromWhoID))
        }
        // Reached on both paths, so every card tap goes to trackMemberEvent, whether it opened a
        // room or went to the listener.
        trackMemberEvent(member, "\u70b9\u51fb", position)
    }

    /**
     * 上报推荐用户的操作埋点
     */
    override fun trackMemberEvent(v2Member: RecommendUserBean?, operation: String, position: Int) {
        // The label list holds every v2 label type, then the first old-style label type. The
        // reported position is one-based, so adapter position 0 is sent as 1. A member without a
        // live status reports a fixed not-live string as the room type.
        if (exposureEnabled) {
            val list = ArrayList<String>()
            v2Member?.labels_v2?.forEach { model ->
                list.add(model.type)
            }
            v2Member?.labels?.firstOrNull()?.type?.let { list.add(it) }
            SensorsTracker.trackMemberOperation(
                operation,
                v2Member?.id,
                v2Member?.sensorsOnlineState,
                v2Member?.locationWithCity,
                v2Member?.live_status?.roomType ?: "\u6ca1\u5728\u76f4\u64ad",
                v2Member?.live_status?.scene_id,
                v2Member?.age,
                v2Member?.vip,
                v2Member?.recomId,
                v2Member?.current_location?.distance,
                v2Member?.request_id,
                v2Member?.exp_id,
                v2Member?.real_person == 1,
                list,
                position + 1,
                v2Member?.user_card_page ?: 0,
                v2Member?.user_card_is_auto_load ?: false,
                v2Member?.user_card_is_auto_expose ?: false
            )
        }
    }

    // Intentionally empty; the say-hi exposure flag has no effect in this adapter.
    override fun onSayHiExposure(isInSayHiExp: Boolean) {}

    override fun setExposureEnabled(start: Boolean) {
        this.exposureEnabled = start
    }

    override fun setHasPermission(hasPermission: Boolean) {
        this.hasPermission = hasPermission
    }


    override fun getItemCount(): Int {
        // A null list reports zero items, so RecyclerView binds nothing.
        return if (list == null) 0 else list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // There is a single view type, so all holders are inflated from the same layout.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes a non-null list, a RecommendUserBean at each position and a holder created by
        // onCreateViewHolder; otherwise this throws.
        val baseBean = list!!.get(position)
        bindMember(baseBean as RecommendUserBean, holder as RecommendViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutResId = this.layoutResId
        val itemView = LayoutInflater.from(parent.getContext())
            .inflate(layoutResId, parent, false)
        return RecommendViewHolder(itemView)
    }

    /**
     * 绑定成员数据到ViewHolder
     */
    fun bindMember(member: RecommendUserBean, holder: RecommendViewHolder, position: Int) {
        // The step order below matters. The live step overrides visibilities set by the
        // conversation step, and bindBottomInfo runs after it and may clear the live card's
        // background.
        style.applyLayoutOffset(holder.itemView, position)

        // 1. Basic Info (Avatar, Nickname, Verification, Location)
        holder.bindBasicInfo(member, hasPermission)

        // 2. VIP Icon & Click Listener
        holder.bindVipAndClick(member) {
            listener?.onMemberClick(member, position)
            listener?.onUpdate()
        }

        // 3. Button / Action Logic
        val conversationId = member.conversation_id
        // True when the match-message flag is "1", or the conversation id is empty or "0".
        // handleItemClick recomputes the negation of this from the member. Example: id "123" with
        // flag null gives false, so a tap reaches onItemClickView.
        val canViewConversation: Boolean =
            (member.recommended_match_message == "1" || StringUtils.isEmpty(conversationId) || "0" == conversationId)
        // Returns whether the style's layout has its own conversation button. If not, the generic
        // main action view is used.
        val hasConversationButton: Boolean = style.bindConversationButton(holder.itemView, canViewConversation)

        if (hasConversationButton) {
            // Use layout button with style-specific state
            style.bindClickListener(holder.itemView) { v ->
                handleItemClick(member, v ?: holder.itemView, position, conversationId)
                listener?.onUpdate()
            }
        } else {
            // Show say-hi button
            holder.mainActionView?.visibility = View.VISIBLE
            style.setSayHiState(holder.mainActionView, canViewConversation)
            holder.mainActionView?.setOnClickListener { v: View ->
                handleItemClick(member, v, position, conversationId)
                listener?.onUpdate()
            }
        }

        // 4. Police Mark
        ConversationUtils.bindPoliceMark(this.v3Configuration, holder.thumbnailView, member.member_id)

        // 5. Live Status
        val liveStatus = member.live_status
        // The live branch hides the online container, the main action and two more views,
        // overriding what the earlier steps made visible.
        if (liveStatus != null && liveStatus.is_live && !ChannelReview.isLiveHidden()) {
            // Live status text and background via Renderer
            val color = liveStatusRenderer?.render(liveStatus, context, holder.liveStatusView, holder.liveAnimationView, null, null, holder.liveRootLayout)

            // A null or unparseable renderer color falls back to R.color.a2v.
            val colorInt: Int = try {
                if (color != null) Color.parseColor(color) else R.color.a2v
            } catch (e: Exception) {
                R.color.a2v
            }

            // Style "1" adds a 1dp stroke with 8/4dp padding. Style "2" does the same and first
            // swaps the label text for its shorter wording. Any other value removes the stroke and
            // padding.
            val liveStatusStyle = member.strategy?.live_status_style
            if (liveStatusStyle == "1") {
                holder.liveStatusView?.setRoundCircleStroke(colorInt, DensityUtils.dp(1))
                holder.liveStatusView?.setPadding(DensityUtils.dp(8), DensityUtils.dp(4), DensityUtils.dp(8), DensityUtils.dp(4))
            } else if (liveStatusStyle == "2") {
                holder.liveStatusView?.let {
                    it.text = it.text.toString().replace("相亲中", "相亲")
                }
                holder.liveStatusView?.setRoundCircleStroke(colorInt, DensityUtils.dp(1))
                holder.liveStatusView?.setPadding(DensityUtils.dp(8), DensityUtils.dp(4), DensityUtils.dp(8), DensityUtils.dp(4))
            } else {
                holder.liveStatusView?.disableStroke()
                holder.liveStatusView?.setPadding(0, 0, 0, 0)
            }

            holder.liveStatusView?.visibility = View.VISIBLE
            holder.liveRootLayout?.visibility = View.VISIBLE

            // Layout-specific: hide elements when live is active
            holder.onlineContainer?.visibility = View.GONE
            holder.mainActionView?.visibility = View.GONE
            holder.itemView.findViewById<View?>(R.id.at)?.visibility = View.GONE
            holder.itemView.findViewById<View?>(R.id.Yt)?.visibility = View.GONE
        } else {
            // Clear live-related border/background
            holder.backgroundView?.setBackgroundResource(0)

            // Hide live-related views
            holder.liveStatusView?.visibility = View.GONE
            holder.liveAnimationView?.visibility = View.GONE
            holder.liveRootLayout?.visibility = View.GONE

            // Show conversation button when not live
            holder.mainActionView?.visibility = View.VISIBLE
            if (hasConversationButton) {
                holder.itemView.findViewById<View?>(R.id.at)?.visibility = View.VISIBLE
                holder.itemView.findViewById<View?>(R.id.Yt)?.visibility = View.VISIBLE
            }
        }

        // 6. Bottom Info (Like/Monologue/Proposal)
        holder.bindBottomInfo(member)

        // 7. Moment Images
        holder.bindMomentImages(member)

        // 8. Item Click
        holder.itemView.setOnClickListener { v: View ->
            joinLiveRoom(liveStatus, member, position)
            listener?.onUpdate()
        }
    }

    /**
     * Handle item click for conversation button
     */
    fun handleItemClick(member: RecommendUserBean, view: View, position: Int, conversationId: String?) {
        // The condition is taken from the member's own fields, not the conversationId argument. A
        // real conversation id that is not "0", with the match flag other than "1", opens the view
        // callback.
        if (member.recommended_match_message != "1" && !StringUtils.isEmpty(member.conversation_id) && "0" != member.conversation_id) {
            listener?.onItemClickView(view, member, position)
        } else {
            // The tapped view stays non-clickable until something sets it clickable again; nothing
            // in bindMember resets it.
            view.isClickable = false
            listener?.onItemDisabledClick(view, member, position)
        }
    }

    companion object {
        /**
         * The line limit used unless init detects a large font scale.
         */
        private const val DEFAULT_MAX_TEXT_LINES = 16

        /**
         * Includes Wi-Fi and network state permissions besides location. hasPermission in init
         * needs the permission check on this whole array to pass.
         */
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE
        )
    }
}
