/*
 * A chat/label card style that draws its own conversation button and reports taps on it to
 * analytics. It loads a circular avatar and replaces the member detail and tag rows with a
 * distance text and a single row of label chips. bindUserInfo calls bindChatLabels, which picks
 * the distance and passes the remaining labels to addLabelViews. addLabelViews measures each chip
 * and stops at the first one that no longer fits. Online indicators are always hidden, and the
 * auth icon, offset and avatar layout go to CardStyleHelper.
 */
package app.recommend.card

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.mltech.data.account.bean.BaseMemberBean
import com.mltech.data.message.bean.LabelModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.home.repository.response.RecommendMember
import com.yidui.ui.me.bean.V2Member

import display.DensityUtils
import image.ImageLoader
import me.yidui.R

/**
 * 聊天/标签样式。
 *
 * 展示“打招呼”或“聊天”按钮，以及距离和标签。
 */
object ChatLabelCardStyle : CardStyle {

    /**
     * Returns false as soon as the item view or any of the three child views is missing. It
     * returns true only after the button, text and icon have all been shown and styled.
     */
    override fun bindConversationButton(itemView: View?, isNoConversation: Boolean): Boolean {
        itemView ?: return false
        val sayHiButton = itemView.findViewById<View>(R.id.btn_conversation) ?: return false
        val sayHiText = itemView.findViewById<TextView>(R.id.tv_conversation) ?: return false
        val sayHiIcon = itemView.findViewById<ImageView>(R.id.iv_chat_icon) ?: return false

        sayHiButton.visibility = View.VISIBLE
        sayHiText.visibility = View.VISIBLE
        sayHiIcon.visibility = View.VISIBLE

        sayHiText.text = if (isNoConversation) "打招呼" else "聊天"
        sayHiText.setBackgroundResource(if (isNoConversation) R.drawable.bg_chat_say_hi_text else R.drawable.bg_chat_message_text)
        sayHiIcon.setImageResource(if (isNoConversation) R.drawable.ic_chat_say_hi else R.drawable.ic_chat_message)
        val iconParams = sayHiIcon.layoutParams as? FrameLayout.LayoutParams
        if (iconParams != null) {
            // The icon's start margin is 48dp in the say-hi state and 52dp in the chat state. It
            // only changes when the icon sits in a FrameLayout; otherwise the inflated margin
            // stays.
            iconParams.setMarginStart(DensityUtils.dpToPx(if (isNoConversation) 48 else 52))
            sayHiIcon.layoutParams = iconParams
        }
        return true
    }

    override fun setAuthIcon(authIcon: ImageView?, member: RecommendUserBean) {
        CardStyleHelper.setAuthIcon(this, authIcon, member)
    }

    override fun applyLayoutOffset(itemView: View?, offset: Int) {
        CardStyleHelper.applyLayoutOffset(this, itemView, offset)
    }

    /**
     * Only the conversation button gets the listener. The caller's callback runs first, and the
     * click is then reported to SensorsDataAutoTrackHelper.
     */
    override fun bindClickListener(itemView: View?, onClick: (View?) -> Unit) {
        itemView ?: return
        val sayHiButton = itemView.findViewById<View>(R.id.btn_conversation) ?: return
        sayHiButton.setOnClickListener {
            onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun setSayHiState(sayHiView: View?, isNoConversation: Boolean) {
        // 此样式无需单独设置打招呼按钮。
    }

    override fun loadAvatar(imageView: ImageView?, avatarUrl: String?) {
        imageView ?: return
        ImageLoader.load(
            imageView,
            avatarUrl,
            isCircle = true,
        )
    }

    override fun bindAvatarLayout(layoutAvatar: View?, imgAvatar: ImageView?, member: RecommendUserBean) {
        CardStyleHelper.bindAvatarLayout(this, layoutAvatar, imgAvatar, member)
    }

    /**
     * Returns false only when itemView is null. Labels are bound first, then the real-person mark,
     * and finally the detail and tag layouts are hidden because the label row takes their place.
     */
    override fun bindUserInfo(itemView: View?, member: RecommendUserBean, hasLocationPermission: Boolean): Boolean {
        itemView ?: return false
        bindChatLabels(itemView, member, hasLocationPermission)

        val isRealPerson = (member as V2Member).real_person == 1
        // The member is cast to both V2Member and RecommendMember, so it must be an instance of
        // both or a ClassCastException is thrown. The mark shows when real_person is 1 or the
        // verification type is "1", "2" or "3".
        val isAuthenticated = (member as RecommendMember).user_verification_type in listOf("1", "2", "3")
        itemView.findViewById<View>(R.id.iv_real_person)?.visibility = when {
            isRealPerson || isAuthenticated -> View.VISIBLE
            else -> View.GONE
        }

        itemView.findViewById<View>(R.id.layout_member_detail)?.visibility = View.GONE
        itemView.findViewById<View>(R.id.layout_member_tags)?.visibility = View.GONE
        return true
    }

    override fun shouldShowOnline(): Boolean {
        return false
    }

    override fun hideOnlineIndicator(
        avatarOnlineIndicator: View?,
        textOnlineView: View?,
        member: RecommendUserBean,
    ) {
        avatarOnlineIndicator?.visibility = View.GONE
        textOnlineView?.visibility = View.GONE
    }

    private fun bindChatLabels(itemView: View, member: RecommendUserBean, hasLocationPermission: Boolean) {
        val namePaint = itemView.findViewById<TextView>(R.id.tv_nickname)
        // The nickname text colour depends only on the member's vip flag.
        namePaint?.setTextColor(if ((member as BaseMemberBean).vip) Color.parseColor("#A600FF") else Color.parseColor("#292929"))

        val labels = (member as V2Member).labels_v2 ?: emptyList()
        // Labels with a null or blank value are dropped before both the distance lookup and the
        // chip row use them.
        val filteredLabels = labels.filter { label ->
            !label.value.isNullOrBlank()
        }

        // Distance prefers the first label of type "distance" and falls back to
        // current_location.distance. Without location permission, no distance is shown even when
        // the data exists. A null or blank result hides the distance view.
        val distanceText = if (hasLocationPermission) {
            filteredLabels.firstOrNull { it.type == "distance" }?.value
                ?: (member as BaseMemberBean).current_location?.distance
        } else {
            null
        }

        val distanceView = itemView.findViewById<TextView>(R.id.tv_distance)
        distanceView?.text = distanceText
        distanceView?.visibility = if (distanceText.isNullOrBlank()) View.GONE else View.VISIBLE

        val tagsContainer = itemView.findViewById<LinearLayout>(R.id.layout_labels)
        tagsContainer?.let {
            // Distance labels are left out here so the distance is not shown a second time as a
            // chip.
            addLabelViews(it, filteredLabels.filterNot { label -> label.type == "distance" })
        }
    }

    /**
     * Clears the container before adding chips, so binding the same recycled view again does not
     * stack old chips on top of new ones.
     */
    fun addLabelViews(container: LinearLayout, labels: List<LabelModel>) {
        container.removeAllViews()

        val parent = container.parent as? View
        // The limit is the container's width, else the parent's width, else the parent's layout
        // width. Only positive values count, so 0 before layout and the negative
        // MATCH_PARENT/WRAP_CONTENT constants are skipped. If none applies, Int.MAX_VALUE means no
        // limit.
        val containerWidth = listOf(
            container.width,
            parent?.width,
            parent?.layoutParams?.width,
        ).firstOrNull { it != null && it > 0 } ?: Int.MAX_VALUE

        var usedWidth = 0
        for (label in labels) {
            // Adds a 4dp gap before every chip except the first one in the container.
            val spacing = if (container.childCount == 0) 0 else DensityUtils.dpToPx(4)
            val labelView = TextView(container.context).apply {
                text = label.value ?: ""
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                includeFontPadding = false
                maxLines = 1
                typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
                setBackgroundResource(R.drawable.bg_chat_label)
                setPadding(
                    DensityUtils.dpToPx(8),
                    0,
                    DensityUtils.dpToPx(8),
                    0,
                )
                setTextColor(Color.parseColor("#F55DD6"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(24),
            ).apply {
                marginStart = spacing
            }

            // Measures with an unspecified width to get the chip's natural width at its fixed 24dp
            // height.
            labelView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(24), View.MeasureSpec.EXACTLY),
            )

            val nextWidth = usedWidth + spacing + labelView.measuredWidth
            // The first chip is always added. A later chip that would overflow ends the loop, and
            // shorter labels after it are not tried. With a 300px limit, 12px spacing and chips of
            // 120, 100 and 90px: 120, then 232, then 334 > 300, so two chips are shown.
            if (container.childCount > 0 && nextWidth > containerWidth) {
                break
            }

            // Caps the chip at the space left. A first label wider than the container is therefore
            // cut with an end ellipsis on its single line.
            val maxTextWidth = (containerWidth - usedWidth - spacing).coerceAtLeast(0)
            labelView.maxWidth = maxTextWidth
            container.addView(labelView, params)
            usedWidth = nextWidth.coerceAtMost(containerWidth)
        }

        // The row is hidden when no chip was added, including when the label list is empty.
        container.visibility = if (container.childCount == 0) View.GONE else View.VISIBLE
    }
}
