/*
 * Binds FindFriendRoomBean rows of a room list. Binding is split into overridable steps that
 * subclasses replace one by one: layout choice, top blank, category color, root background, SVGA
 * status animation, tag text, avatar and lock icon. onBindItem runs these steps in a fixed order.
 * It also decides which one of label image, advantage tag text or team tag is shown, and loads the
 * avatar in a shape chosen by view type and channel. isFiltered treats an incoming room with an
 * existing room_id as a duplicate and copies some of its fields onto the existing item. Views are
 * looked up by id on every bind, and null-safe calls skip any that the layout lacks.
 */
package findfriend.room.adapter

import theme.ThemeUtil
import imageloader.ImageLoader
import themeattr.ThemeAttrs
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.adapter.BaseListAdapter
import app.uikit.avatar.setAvatar
import com.mltech.core.uikit.view.avatar.AvatarView
import com.mltech.core.uikit.view.stateview.StateLinearLayout
import com.yidui.ui.home.bean.FindFriendRoomBean
import com.yidui.utils.ChannelReview
import com.yidui.view.common.LiveVideoSvgView
import me.yidui.R
import common.StringUtils
import display.DensityUtils

/**
 * 直播房间列表项适配器，各部分的绑定可由子类重写。
 */
open class LiveRoomItemAdapter(
    context: Context,
    list: List<FindFriendRoomBean>?,
    val isFirstLevelTab: Boolean
) : BaseListAdapter<FindFriendRoomBean>(context, list) {

    /**
     * Default root backgrounds; setRootBackground lets ThemeUtil pick one of them using
     * ThemeAttrs.roomBgIndex, not the row position.
     */
    val bgDrawables = intArrayOf(
        R.drawable.G3,
        R.drawable.I3,
        R.drawable.E3,
        R.drawable.K3
    )

    /**
     * Delegates to resolveLayoutId, so subclasses override that method rather than getLayoutId.
     */
    override fun getLayoutId(): Int = resolveLayoutId()

    /**
     * 根据当前渠道配置选择列表项布局。子类可以重写。
     */
    open fun resolveLayoutId(): Int {
        // Checks run in the order written and the first true one wins; isStyleE and isAltStyle
        // share a layout, and when none match the last layout is used.
        val config = if (ChannelReview.isStyleA()) {
            R.layout.X9
        } else if (ChannelReview.isStyleB()) {
            R.layout.K4
        } else if (ChannelReview.isStyleC()) {
            R.layout.p4
        } else if (ChannelReview.isStyleD()) {
            R.layout.qf
        } else if (ChannelReview.isStyleE() || ChannelReview.isAltStyle()) {
            R.layout.D4
        } else if (ChannelReview.isStyleF()) {
            R.layout.De
        } else if (ChannelReview.isStyleG()) {
            R.layout.Te
        } else if (ChannelReview.isStyleH()) {
            R.layout.b4l
        } else {
            R.layout.d8
        }
        return config
    }

    /**
     * 获取背景资源 ID。子类可以重写。
     */
    open fun getBackgroundResIds(): IntArray = bgDrawables

    /**
     * 更新顶部空白视图。子类可以重写。
     */
    open fun updateTopBlank(
        itemView: View,
        data: FindFriendRoomBean?,
        firstDataRoomId: String?,
        secondDataRoomId: String?,
    ) {
        findTopBlankView(itemView)?.apply {
            visibility = if (isFirstLevelTab && !StringUtils.isEmpty(data?.room_id) && data?.room_id != firstDataRoomId && data?.room_id != secondDataRoomId) {
                View.GONE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 设置根布局背景。
     */
    open fun setRootBackground(itemView: View, data: FindFriendRoomBean?) {
        // The chosen drawable depends on the theme index only, so every row gets the same
        // background.
        findRootLayout(itemView)?.setBackgroundResource(ThemeUtil.getThemedResId(getBackgroundResIds(), ThemeAttrs.roomBgIndex))
    }

    /**
     * 处理分类特定的样式。
     */
    open fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        // A null or unlisted category leaves the strip color as it was last set.
        when (data?.category) {
            "video_room" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(if (ChannelReview.isAltStyle()) Color.parseColor("#FF74AB") else Color.parseColor("#FF74AB"))
            }

            "makefriend_many" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#B291FF"))
            }

            "good_voice" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#FF74AB"))
            }

            "ktv" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#FFA600"))
            }

            "chat" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(Color.parseColor("#77BDFF"))
            }

            "makefriend_openly" -> {
                findLiveStatusLayout(itemView)?.setNormalBackgroundColor(if (ChannelReview.isAltStyle()) Color.parseColor("#FF74AB") else Color.parseColor("#FF74AB"))
            }
        }
    }

    /**
     * 重写以进行头像渲染。
     */
    open fun bindAvatar(holder: ViewHolder, data: FindFriendRoomBean?, avatarViewAny: View?) {
    }

    /**
     * 更新锁定图标。
     */
    open fun updateLockIcon(itemView: View, data: FindFriendRoomBean?) {
        findRoomLockView(itemView)?.apply {
            // Only is_lock == true shows the icon; null counts as unlocked.
            visibility = if (data?.is_lock == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * 绑定标签文本。
     */
    open fun bindTagText(itemView: View, data: FindFriendRoomBean?) {
        findTypeTextView(itemView)?.apply {
            // A null tag_name clears the text, so a recycled row shows no stale tag.
            text = data?.tag_name ?: ""
        }
    }

    private fun findRootLayout(itemView: View) = itemView.findViewById<View?>(R.id.TP)

    private fun findLiveStatusLayout(itemView: View) = itemView.findViewById<StateLinearLayout?>(R.id.tr)

    fun findRoomLockView(itemView: View) = itemView.findViewById<ImageView?>(R.id.Um)

    private fun findTypeTextView(itemView: View) = itemView.findViewById<TextView?>(R.id.vw)

    fun findAvatarView(itemView: View) = itemView.findViewById<View?>(R.id.iw)

    fun findNicknameView(itemView: View) = itemView.findViewById<TextView?>(R.id.nw)

    fun findSvgaView(itemView: View) = itemView.findViewById<LiveVideoSvgView?>(R.id.pw)

    fun findTagImageView(itemView: View) = itemView.findViewById<ImageView?>(R.id.qw)

    fun findTagTextView(itemView: View) = itemView.findViewById<TextView?>(R.id.rw)

    fun findTeamTagView(itemView: View) = itemView.findViewById<View?>(R.id.sw)

    fun findTopBlankView(itemView: View) = itemView.findViewById<View?>(R.id.uw)

    /**
     * The step order matters. Later steps overwrite earlier ones on the same views. The
     * live-tag-hidden check runs after the tag choice, and bindAvatar runs after the default
     * avatar load.
     */
    override fun onBindItem(holder: ViewHolder, data: FindFriendRoomBean?) {
        val itemView = holder.itemView
        // The ids of the list's first two rooms are passed so the row can be compared with them;
        // each is null when the list has fewer items.
        updateTopBlank(
            itemView, data,
            if (!items.isNullOrEmpty()) items!![0].room_id else null,
            if ((items?.size ?: 0) > 1) items!![1].room_id else null
        )
        applyCategoryStyle(itemView, data)
        setRootBackground(itemView, data)
        findSvgaView(itemView)?.setSvg(getSvgaFileName(data))
        bindTagText(itemView, data)
        val labelUrl = data?.label_url
        // Precedence is label image, then advantage tag, then ksong_apply == 1 (team tag), then
        // nothing. Each branch sets all three views because rows are recycled. A room with both a
        // label_url and an advantage_tag shows only the image.
        if (!StringUtils.isEmpty(labelUrl)) {
            // 有标签图片时只显示标签图片。
            findTeamTagView(itemView)?.visibility = View.GONE
            findTagTextView(itemView)?.visibility = View.GONE
            findTagImageView(itemView)?.visibility = View.VISIBLE
            findTagImageView(itemView)?.let { ImageLoader.load(it, data?.label_url) }
        } else if (!StringUtils.isEmpty(data?.advantage_tag)) {
            findTeamTagView(itemView)?.visibility = View.GONE
            findTagImageView(itemView)?.visibility = View.GONE
            findTagTextView(itemView)?.visibility = View.VISIBLE
            findTagTextView(itemView)?.text = data?.advantage_tag ?: ""
        } else if (data?.ksong_apply == 1) {
            findTagImageView(itemView)?.visibility = View.GONE
            findTagTextView(itemView)?.visibility = View.GONE
            findTeamTagView(itemView)?.visibility = View.VISIBLE
        } else {
            findTeamTagView(itemView)?.visibility = View.GONE
            findTagTextView(itemView)?.visibility = View.GONE
            findTagImageView(itemView)?.visibility = View.GONE
        }

        // A missing member or URL becomes an empty string given to the loader.
        val avatarUrl = data?.member?.avatar_url ?: ""
        val avatarView = findAvatarView(itemView)
        // Only AvatarView and ImageView are loaded here; any other view type is left to
        // bindAvatar.
        when (avatarView) {
            is AvatarView -> {
                avatarView.setAvatar(avatarUrl)
            }

            is ImageView -> {
                // A circle is used only when both channel flags are true; otherwise the avatar
                // gets 4 dp rounded corners.
                if (ChannelReview.isRoundAvatarStyle() && ChannelReview.isLiveTagHidden()) {
                    ImageLoader.load(avatarView, avatarUrl, isCircle = true)
                } else {
                    ImageLoader.load(avatarView, avatarUrl, cornerRadius = DensityUtils.dp(4))
                }
            }
        }
        // Called after the default load, so an override loads over the result above.
        bindAvatar(holder, data, avatarView)

        // Runs after the tag choice, so this flag hides the advantage tag text even when that
        // branch showed it.
        if (ChannelReview.isLiveTagHidden()) findTagTextView(itemView)?.visibility = View.GONE

        updateLockIcon(itemView, data)

        findNicknameView(itemView)?.text = data?.member?.nickname ?: ""
    }

    /**
     * Non-audio rooms get the white animation; audio rooms get the ktv one when isKtv is set and
     * the white audio one otherwise.
     */
    open fun getSvgaFileName(data: FindFriendRoomBean?): String {
        return if (data?.isAudioType == true) {
            if (data.isKtv) {
                "live_status_ktv.svga"
            } else {
                "live_status_white_audio.svga"
            }
        } else {
            "live_status_white_new.svga"
        }
    }

    /**
     * The first existing item with the same room_id takes the incoming recom_id and guest_list,
     * and true is returned so the incoming item is dropped. Two null room_ids count as a match.
     * With no match, the base filter decides.
     */
    override fun isFiltered(item: FindFriendRoomBean): Boolean {
        items?.forEach {
            val isSame = it.room_id == item.room_id
            if (isSame) {
                it.recom_id = item.recom_id
                it.guest_list = item.guest_list
                return true
            }
        }
        return super.isFiltered(item)
    }
}
