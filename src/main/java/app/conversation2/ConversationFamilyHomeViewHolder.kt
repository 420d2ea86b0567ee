/*
 * Shows a family-home entry in the conversation list; tapping the row or its avatar fetches the
 * current member's family info and opens that family's home screen. Both click paths call
 * fetchMemberFamilyInfo, which asks FriendsService for the member's family and hands the request
 * builder to requestFamilyInfo to attach a callback. It also shows a toast at once, without
 * waiting for the reply. When the reply arrives, openFamilyHome starts FamilyHomeActivity with the
 * family id. Only the row click records a conversation click event.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import app.common.http.FriendsService
import app.main.PopupGuard
import app.message.ui.ConversationUtils
import network.RequestBuilder
import network.request
import toastbean.ToastMessage
import toastapi.ToastService
import loader.ServiceLoader
import toastimpl.ToastServiceImpl
import api.ApiCall
import locator.ServiceLocator
import account.FamilyInfoHelper
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.feature.live.familymanage.FamilyHomeActivity
import com.yidui.feature.live.familymanage.bean.MemberFamilyInfo
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.databinding.UiLayoutItemConversationFamilyHomePageBinding

class ConversationFamilyHomeViewHolder(
    val binding: UiLayoutItemConversationFamilyHomePageBinding,
    var isFromLive: Boolean,
    var sensorTimeName: String?
) : BaseConversationViewHolder(binding.root) {

    private val className: String = ConversationFamilyHomeViewHolder::class.java.simpleName

    init {
        binding.root.setOnClickListener { onItemClick(this, it) }
        binding.ivHead.setOnClickListener { onAvatarClick(this, it) }
    }

    /**
     * No view depends on the conversation data, so binding does nothing; the click handlers read
     * holder.conversation directly.
     */
    override fun bind(data: ConversationUIBean) {}

    /**
     * 拉取信息进入家族首页
     */
    fun fetchMemberFamilyInfo() {
        val memberId = FamilyInfoHelper.currentMemberId()
        val call = ServiceLocator.get(FriendsService::class.java).getMemberFamilyInfo(memberId)
        // The builder block passes the RequestBuilder to requestFamilyInfo, which attaches the
        // callback that later opens the family home.
        call.request { requestFamilyInfo(this) }
        // Runs right after the request is started, not after it answers, so the toast shows
        // whatever the response turns out to be.
        trackFamilyHall()
    }

    fun trackFamilyHall() {
        // If ServiceLoader returns null, no toast is shown.
        val toastService: ToastService? = ServiceLoader.load(ToastServiceImpl::class.java)
        toastService?.show(ToastMessage("家族大厅"))
    }

    companion object {

        /**
         * item 点击事件
         */
        @JvmStatic
        @SensorsDataInstrumented
        private fun onItemClick(holder: ConversationFamilyHomeViewHolder, view: View) {
            val data = holder.conversation
            if (data == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            // 转跳
            holder.fetchMemberFamilyInfo()

            // 大厅埋点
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
         * 点击头像 item 触发点击事件
         */
        @JvmStatic
        @SensorsDataInstrumented
        private fun onAvatarClick(holder: ConversationFamilyHomeViewHolder, view: View) {
            // 进入
            holder.fetchMemberFamilyInfo()
            // Unlike the row click, the avatar path neither checks for a bound conversation nor
            // records the conversation click event.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * 请求家族信息
         */
        private fun requestFamilyInfo(builder: RequestBuilder<MemberFamilyInfo>) {
            builder.setCallback { call: ApiCall, memberFamilyInfo: MemberFamilyInfo? ->
                openFamilyHome(
                    call,
                    memberFamilyInfo
                )
            }
        }

        /**
         * 通过家族id 进入具体家族首页
         */
        private fun openFamilyHome(call: ApiCall, memberFamilyInfo: MemberFamilyInfo?) {
            // Returns without opening anything when the response, its family_info or its id is
            // null.
            val familyId = memberFamilyInfo?.family_info?.id ?: return
            // The activity is taken when the response arrives, not when the click happened. If
            // there is none, nothing opens.
            val activity = PopupGuard.getCurrentActivity() ?: return
            // The id is carried under the "family_id" extra key.
            Intent(activity, FamilyHomeActivity::class.java).apply {
                putExtra("family_id", memberFamilyInfo?.family_info?.id)
                activity?.startActivity(this)
            }
        }
    }
}
