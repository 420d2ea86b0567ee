/*
 * Base adapter for a conversation list of FollowMember entries; it is abstract and declares no
 * onCreateViewHolder or onBindViewHolder of its own. It reports the list count, tracks exposure
 * when an index is selected and clears unread counts on item clicks. It also deletes conversations
 * through a confirm dialog and an API call, and reports a successful delete to
 * OnConversationRemoveListener. Avatar brand effects are bound when a holder attaches to the
 * window and hidden when it detaches.
 */
package adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.MessageMemberBinding
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.me.bean.FollowMember
import com.yidui.ui.message.bean.v1.V1HttpConversationBean
import com.yidui.utils.LiveStatusRenderer
import com.yidui.utils.LogUtils
import ext.toIntValue
import http.ApiCall
import http.ApiCallback
import http.ApiResponse
import me.yidui.R
import app.message.ui.ConversationUtils
import app.common.http.ApiErrorHandler
import sayhi.SayHiEntry
import text.isEmptyText
import toast.ToastUtil
import util.ContextUtils
import util.StringUtils

internal abstract class FollowMemberAdapter(
    context: Context,
    val followList: MutableList<FollowMember>,
    val conversationType: String,
    val listener: OnConversationRemoveListener?,
    val vipBannerType: Int
) : AdapterContext(null, context) {

    private val TAG = AdapterContext::class.java.simpleName
    /**
     * Holds the last position passed to onItemClicked, even when that position is out of range; it
     * stays -1 until the first click.
     */
    var currentPosition = -1
    var mHintDialog: CustomTextHintDialog? = null

    /**
     * Cleared while a delete request is in flight, so repeated confirms send only one request.
     * Both callbacks reset it first.
     */
    private var canDeleteConversation: Boolean = true
    private val helper = LiveStatusRenderer()


    override fun onSelected(index: Int?) {
        // Only in-range indices are tracked. roomType stays null unless the member is live, and
        // also when the live mode matches none of the listed values.
        if (index != null && index in followList.indices) {
            val item = followList[index]
            var roomType: String? = null
            if (item.member?.live_status?.is_live == true) {
                when (item.member?.live_status?.mode) {
                    "110".toIntValue() -> {
                        roomType = "视频PK单人直播间"
                    }

                    "111".toIntValue() -> {
                        roomType = "语音PK单人直播间"

                    }

                    "113".toIntValue() -> {
                        roomType = "视频演播室"
                    }

                    2 -> {
                        roomType = "语音专属直播间"
                    }

                    1 -> {
                        roomType = "三方专属直播间"
                    }

                    0 -> {
                        roomType = "三方公开直播间"
                    }
                }
            }

            trackExposure("曝光", item, roomType)
        }
    }

    /**
     * Both are empty hooks that subclasses override to mark reads and send exposure events.
     */
    open fun markConversationRead(conversationId: String) {}
    open fun trackExposure(operation: String?, followMember: FollowMember?, roomtType: String?) {}


    /**
     * Called only after the server confirms the deletion. The implementer has to remove the row,
     * because this adapter never edits followList itself.
     */
    interface OnConversationRemoveListener {
        fun onRemoveConversation(conversationId: String, position: Int)
    }

    override fun getItemCount(): Int {
        return followList.size
    }


    /**
     * 删除会话
     *
     * @param conversationId 消息id
     * @param position       position
     */
    fun deleteConversation(conversationId: String?, position: Int) {
        LogUtils.d(TAG, "deleteConversation :: conversationId = $conversationId, position = $position")
        // An empty or null id shows a toast and sends no request.
        if (StringUtils.isEmpty(conversationId)) {
            ToastUtil.show(R.string.conversation_id_empty)
            return
        }
        if (!canDeleteConversation) {
            return
        }
        // Set before enqueue, so a second call made before the response arrives returns silently
        // at the check above.
        canDeleteConversation = false
        ApiErrorHandler.getApi().deleteConversation(conversationId)
            .enqueue(object : ApiCallback<V1HttpConversationBean>() {
                override fun onFailure(call: ApiCall<V1HttpConversationBean>, t: Throwable) {
                    // The flag is reset before the context check, so a finished screen does not
                    // leave deletion locked for this adapter.
                    canDeleteConversation = true
                    if (!ContextUtils.isValid(context)) {
                        return
                    }
                    ApiErrorHandler.handleFailure(context, "请求失败", t)
                }

                override fun onResponse(
                    call: ApiCall<V1HttpConversationBean>,
                    response: ApiResponse<V1HttpConversationBean>?
                ) {
                    canDeleteConversation = true
                    if (!ContextUtils.isValid(context)) {
                        return
                    }
                    if (response != null && response.isSuccessful) {
                        // The non-null assertion holds because the empty check at the top already
                        // returned for a null id. The position is the one passed in when the
                        // dialog was shown.
                        listener?.onRemoveConversation(conversationId!!, position)
                    } else {
                        ApiErrorHandler.handleErrorResponse(context, response)
                    }
                }
            })
    }


    class FollowMemberViewHolder protected constructor(var binding: MessageMemberBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun onItemClicked(conversationId: String?, position: Int) {
        if (StringUtils.isEmpty(conversationId)) {
            ToastUtil.show(R.string.conversation_id_empty)
            return
        }
        /**
         * Marking read happens before the bounds check, so an out-of-range position still marks
         * the conversation read but skips the unread reset.
         */
        markConversationRead(conversationId!!)
        currentPosition = position
        if (position < 0 || position >= followList.size) {
            return
        }
        val followMember = followList[position]
        /**
         * Zeroing the count and calling updateItem redraws the row with the cleared unread count.
         */
        followMember.unread_count = 0
        updateItem(position)
    }

    fun canShowVipBanner(): Boolean {
        val mine = ExtCurrentMember.mine(context)
        // Both conditions must hold: this is the be-liked list, and ConversationUtils allows a
        // banner for the current member.
        return isBeLikedList() && ConversationUtils.shouldShowVipBanner(mine)
    }

    fun bindBrandView(holder: FollowMemberViewHolder, position: Int) {
        val avatarView = holder.binding.avatar
        // Cleared first so that a recycled holder does not keep the previous member's decoration.
        // With no brand the method returns here and leaves it cleared.
        avatarView?.setStageAvatarRole(null)
        val brand = followList[position].member?.brand ?: return
        // With neither an svga name nor an effect URL, the effect view is hidden and the static
        // decoration and medal suit are shown. Otherwise the effect plays, and on error it falls
        // back to that same static state.
        if (brand.svga_name.isEmptyText() && brand.effect_url.isEmptyText()) {
            avatarView?.svgaView?.visibility = View.GONE
            avatarView?.setStageAvatarRole(brand.decorate)
            avatarView?.setStageMedalSuit(brand.medal_suit)
        } else {
            avatarView?.svgaView?.visibility = View.VISIBLE
            avatarView?.svgaView?.playEffect({
                setSvgaResId(brand.svga_name)
                setUri(listOf(brand.effect_url.orEmpty()))
                setScope("msg_tab_$TAG")
            }, {
                onError { _, _, _ ->
                    avatarView.svgaView?.visibility = View.GONE
                    avatarView.setStageAvatarRole(brand.decorate)
                    avatarView.setStageMedalSuit(brand.medal_suit)
                }
            })
        }
    }

    fun isBeLikedList(): Boolean {
        return conversationType == SayHiEntry.BE_LIKED_LIST.value
    }

    fun showDeleteDialog(conversationId: String?, position: Int) {
        // Returns while a dialog is showing, so repeated taps cannot stack dialogs. A dismissed
        // dialog is replaced by a new one.
        if (mHintDialog != null && mHintDialog!!.isShowing) {
            return
        }
        mHintDialog = CustomTextHintDialog(context)
            .setTitleText(context.getString(R.string.delete_conversation_title))
            .setContentText(context.getString(R.string.delete_conversation_content))
            .setNegativeText("否")
            .setPositiveText("是")
            .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    // Confirm goes straight to deleteConversation, whose in-flight flag still
                    // guards against duplicate requests.
                    deleteConversation(conversationId, position)
                }

                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {}
            })
        mHintDialog?.show()
    }


    override fun onViewAttachedToWindow(mholder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(mholder)
        // adapterPosition is -1 when the holder has no position. The range check rejects that
        // along with positions past the end of the list.
        val adapterPosition = mholder.adapterPosition
        if (adapterPosition < 0 || adapterPosition >= followList.size || mholder !is FollowMemberViewHolder) {
            return
        }
        bindBrandView(mholder, adapterPosition)
    }

    override fun onViewDetachedFromWindow(mHolder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(mHolder)
        if (mHolder !is FollowMemberViewHolder) {
            return
        }
        val avatarView = mHolder.binding.avatar
        // Hides the effect on detach. The next attach calls bindBrandView, which makes it visible
        // again when the brand has an effect.
        avatarView?.svgaView?.visibility = View.GONE
    }

}
