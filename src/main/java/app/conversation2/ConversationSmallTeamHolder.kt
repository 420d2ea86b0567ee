/*
 * A conversation-list row for a small team, showing up to two tag labels. A click opens the other
 * member's room when that member has an id, and shows a toast otherwise. For conversation source
 * 12 it sends an extra member-click event, and it always records the message click. renderTags
 * reuses existing TextView children of the tag container through createTagView and appends new
 * ones only when needed. It hides children left over from earlier, longer lists, so the
 * container's child count never goes down.
 */
package app.conversation2

import checks.EmptyChecker
import toast.ToastUtil
import adapter.BaseConversationViewHolder
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.main.AppDelegate
import app.message.ui.ConversationUtils
import app.resources4.AppLogs
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.LogUtils
import com.yidui.utils.RoomLauncher
import stat.MemberClickEvent
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationSmallTeamBinding
import display.DensityUtils

class ConversationSmallTeamHolder(
    private val mBinding: UiLayoutItemConversationSmallTeamBinding
) : BaseConversationViewHolder(mBinding.root) {

    private val TAG = ConversationSmallTeamHolder::class.java.simpleName
    /**
     * This cap limits how many tags are shown, whatever the list length.
     */
    private val MAX_TAG_COUNT = 2
    /**
     * The context is captured once at construction, and createTagView uses it to build new tag
     * views.
     */
    private var context: Context = mBinding.root.context

    init {
        mBinding.root.setOnClickListener {
            val bean = conversation ?: return@setOnClickListener
            // If the conversation or the other-side member is missing, id is null and the toast
            // branch runs.
            val id = bean.mConversation?.otherSideMember()?.id
            if (!EmptyChecker.isEmpty(id)) {
                RoomLauncher.openRoom(mBinding.root.context, id, null, null)
            } else {
                ToastUtil.showRes(R.string.b1p)
            }
            // 参赛小队推荐来源
            if (bean.mConversation?.conversationSource == 12) {
                // This event reuses the same id, even when it was empty and the room was not
                // opened.
                val event = MemberClickEvent(id, "member", "点击", referPage = "参赛小队推荐")
                event.put("mutual_click_is_success", true)
                AppLogs.track(event)
            }
            // The general click tracking below runs whether or not the room was opened.
            ConversationUtils.trackMessageClick(ConversationUtils.getConversationTypeName(bean.mConversation), bean.mUnreadCount > 0)
            val map = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
            ConversationUtils.trackEvent(bean.mConversation, "message_click", map, true)
        }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        // A full bind and a "mSmallTeamTags" partial update both go through renderTags, so they
        // render the same way.
        val layout = mBinding.layoutConversationTags
        // 渲染tags
        renderTags(layout, data.mSmallTeamTags)
    }

    override fun onPartialUpdate(data: ConversationUIBean, payload: Any?): Boolean {
        // Only the "mSmallTeamTags" payload is handled here. Any other payload returns false
        // without touching the views.
        return when (payload) {
            "mSmallTeamTags" -> {
                val layout = mBinding.layoutConversationTags
                renderTags(layout, data.mSmallTeamTags)
                true
            }

            else -> {
                false
            }
        }
    }


    /**
     * 渲染tags
     *
     * @param group      父容器
     * @param tagList    渲染列表
     */
    fun renderTags(group: LinearLayout, tagList: List<String>?) {
        LogUtils.debug(
            TAG,
            "addTagView :: group size = " + group.childCount + ", list size = " + tagList?.size
        )
        // An empty or null list hides the whole container but keeps its children. A later
        // non-empty render reuses those children.
        if (tagList == null || tagList.isEmpty()) {
            group.visibility = View.GONE
            return
        }

        // For example, a list of 5 tags gives showTag = 2, and a list of 1 tag gives 1.
        var showTag = tagList.size // 应显示的子视图个数
        if (showTag > MAX_TAG_COUNT) showTag = MAX_TAG_COUNT
        for (i in 0 until showTag) {
            val tagText = tagList[i] // 获取当前tagText
            // 如果group存在就复用
            if (i < group.childCount) {
                // The return value is not needed here, because the existing view is updated in
                // place.
                createTagView(group.getChildAt(i) as TextView, tagText)
            } else {
                // A new child is appended only when the container has fewer children than the
                // index. This keeps indexes lined up with the tag list.
                group.addView(createTagView(null, tagText))
            }
        }

        // 控制 group 中 子View 的显示和隐藏
        val childCount = group.childCount
        LogUtils.debug(
            TAG, "addTagView :: group size = " + childCount + ", list size = " + showTag
        )

        // For example, with 2 existing children and only 1 tag, child 1 is hidden rather than
        // removed.
        if (showTag < childCount) {
            for (i in showTag until childCount) {
                group.getChildAt(i).visibility = View.GONE
            }
        }
        // The container is made visible again because an earlier empty render may have hidden it.
        group.visibility = View.VISIBLE
    }

    /**
     * 渲染某个TagView <br></br>
     *
     * @param textView    委托的textView， 如果为null则创建新的，不为null则设置属性
     * @param tagText     待渲染的文本
     */
    fun createTagView(textView: TextView?, tagText: String?): TextView? {
        LogUtils.debug(
            TAG, "createTagView :: textView = " + textView + ", tagText = " + tagText
        )
        // 文本相同就不需渲染，直接返回
        if (textView?.text == tagText) {
            LogUtils.debug(TAG, "createTagView :: is same tagText，so return!")
            textView?.visibility = View.VISIBLE
            return textView
        }

        var view = textView
        // 如果 不为null就复用，否则就创建
        if (view == null) {
            view = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 5dp left margin separates tags. The fixed 16dp height replaces the WRAP_CONTENT
            // height passed above.
            layoutParams.leftMargin = DensityUtils.dp(5)
            layoutParams.height = DensityUtils.dp(16f)
            view.layoutParams = layoutParams
            view.gravity = Gravity.CENTER

            // 修改padding
            val padding = DensityUtils.dp(6)
            view.setPadding(padding, 0, padding, 0)

            // 修改 字号和字色
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            view.setTextColor(
                ContextCompat.getColor(
                    AppDelegate.getAppContext(), R.color.a1a
                )
            )

            // 设置背景
            view.setBackgroundResource(R.drawable.Kj)
        }
        // Text and visibility are set for both new and reused views, so a previously hidden child
        // reappears with its new text.
        view.text = tagText
        view.visibility = View.VISIBLE
        return view
    }
}
