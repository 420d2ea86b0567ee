/*
 * Decides whether a conversation row shows its online dot. While the channel is under review, it
 * also restyles the online hint text as a badge. bind reads the member's online status and the
 * live status from the row data. It hides the dot when the status is not 1 or when the member is
 * in a joinable live room, then passes the status to the hint view. styleOnlineBadge either
 * applies a badge look or falls back to resetSmallStyle, and both set the start margin through
 * setTextMarginStart.
 */
package app.conversation.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yidui.ui.me.bean.LiveStatus.SceneType.FAMILY_AUDIO_ROOM_SIX
import com.yidui.ui.me.bean.LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE
import com.yidui.ui.me.bean.LiveStatus.SceneType.LOVE_PRIVATE_ROOM
import com.yidui.ui.me.bean.LiveStatus.SceneType.PK_ROOM
import com.yidui.ui.me.bean.LiveStatus.SceneType.PK_ROOM_ON_MIC
import com.yidui.ui.me.bean.LiveStatus.SceneType.PK_VIDEO_HALL
import com.yidui.ui.me.bean.LiveStatus.SceneType.ROOM
import com.yidui.ui.me.bean.LiveStatus.SceneType.SMALL_TEAM
import com.yidui.ui.me.bean.LiveStatus.SceneType.VIDEO_INVITE
import com.yidui.ui.me.bean.LiveStatus.SceneType.VIDEO_ROOM
import com.yidui.ui.me.bean.LiveStatus.SceneType.VIDEO_ROOM_ON_MIC
import com.yidui.ui.me.bean.LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY
import com.yidui.ui.me.view.MemberOnlineStatusTextView
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.ChannelReview
import dimension.DensityUtils
import family.FamilyRoomType.FAMILY_HALL
import family.FamilyRoomType.UNION_HALL
import logging.getLogger
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationNormalBinding

object ConversationOnlineStatusBinder {

    @JvmField
    val TAG: String = ConversationOnlineStatusBinder::class.java.simpleName

    fun bind(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding
    ) {
        val conversationBinding = binding
        val memberStatus = data.memberUiBean?.online
        val liveStatus = data.liveStatus
        // A room counts as joinable when its scene type is one of the listed types. Any other or
        // null scene type falls back to checking whether the room mode equals the family hall or
        // union hall value, so a null live status gives false.
        val canLiveJump = when (liveStatus?.scene_type) {
            VIDEO_ROOM,
            LOVE_PRIVATE_ROOM,
            PK_ROOM,
            PK_VIDEO_HALL,
            PK_ROOM_ON_MIC,
            VIDEO_ROOM_ON_PARTY,
            VIDEO_ROOM_ON_MIC,
            VIDEO_INVITE,
            ROOM,
            SMALL_TEAM,
            FAMILY_AUDIO_ROOM_SIX,
            FAMILY_AUDIO_ROOM_THREE -> true
            else -> liveStatus?.mode == FAMILY_HALL.value ||
                liveStatus?.mode == UNION_HALL.value
        }
        val isLive = liveStatus?.is_live == true
        // Both conditions must hold: a joinable scene that is not live, or a live session in an
        // unlisted scene, leaves isAllowJump false.
        val isAllowJump = isLive && canLiveJump

        getLogger().i(TAG, "bind :: online = $memberStatus")
        // The dot shows only for status 1 with no joinable live room; a null status also hides it.
        if (memberStatus != 1 || isAllowJump) {
            conversationBinding.ivOnline.visibility = View.GONE
        } else {
            conversationBinding.ivOnline.visibility = View.VISIBLE
        }
        conversationBinding.tvOnlineHint.updateMemberStatus(memberStatus)

        // During review the dot is hidden whatever the branch above chose. The hint is restyled
        // after updateMemberStatus, so the badge style is applied on top of that call's result.
        if (ChannelReview.isReviewing()) {
            conversationBinding.ivOnline.visibility = View.GONE
            val onlineHint: MemberOnlineStatusTextView = conversationBinding.tvOnlineHint
            styleOnlineBadge(onlineHint, memberStatus)
        }
    }

    fun styleOnlineBadge(textView: TextView, status: Int?) {
        val isOnline = status == 1
        val isBusy = status == 2
        val isQuickAccept = status == 4
        val isTrulyBusy = status == 6

        // Drawables are cleared first so a recycled view never keeps the online icon after the
        // status changes.
        textView.setCompoundDrawablesRelative(null, null, null, null)

        // A view that is not visible, or any status other than 1, 2, 4 and 6 (including null),
        // gets the small default style instead of a badge.
        if (textView.visibility != android.view.View.VISIBLE || !(isOnline || isBusy || isQuickAccept || isTrulyBusy)) {
            resetSmallStyle(textView)
            return
        }

        textView.textSize = 10f
        textView.setPadding(
            DensityUtils.dp2px(4),
            DensityUtils.dp2px(2),
            DensityUtils.dp2px(4),
            DensityUtils.dp2px(2)
        )
        textView.includeFontPadding = false
        textView.minWidth = 0
        textView.minHeight = 0

        setTextMarginStart(textView, DensityUtils.dp2px(4))

        when {
            isOnline -> {
                textView.setTextColor(Color.parseColor("#0BE29E"))
                textView.setBackgroundResource(R.drawable.Tk)
                val icon = ContextCompat.getDrawable(textView.context, R.drawable.al)
                // setCompoundDrawablesRelative draws the drawable at the bounds it already has, so
                // the icon is given a 6dp square here; a null drawable is passed through
                // unchanged.
                icon?.setBounds(0, 0, DensityUtils.dp2px(6), DensityUtils.dp2px(6))
                textView.setCompoundDrawablesRelative(icon, null, null, null)
                textView.compoundDrawablePadding = DensityUtils.dp2px(2)
            }
            // Statuses 2, 4 and 6 share one look with no icon, so the drawable padding is zeroed
            // to drop the gap the online branch may have left.
            isBusy || isQuickAccept || isTrulyBusy -> {
                textView.setTextColor(Color.parseColor("#FFBD21"))
                textView.setBackgroundResource(R.drawable.Sk)
                textView.compoundDrawablePadding = 0
            }
        }
    }

    fun setTextMarginStart(textView: TextView, startMarginPx: Int) {
        // Views whose layout params carry no margins are left untouched.
        val layoutParams = textView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Skipping an equal value avoids reassigning layoutParams, which would request a new
        // layout on every bind.
        if (layoutParams.marginStart == startMarginPx) {
            return
        }
        layoutParams.marginStart = startMarginPx
        textView.layoutParams = layoutParams
    }

    /**
     * Restores the non-badge size, padding, font padding and a 6dp start margin. Text color and
     * background are not reset here.
     */
    fun resetSmallStyle(textView: TextView) {
        textView.textSize = 9f
        textView.setPadding(
            DensityUtils.dp2px(6),
            DensityUtils.dp2px(2),
            DensityUtils.dp2px(6),
            DensityUtils.dp2px(2)
        )
        textView.includeFontPadding = true
        textView.compoundDrawablePadding = 0
        setTextMarginStart(textView, DensityUtils.dp2px(6))
    }
}
