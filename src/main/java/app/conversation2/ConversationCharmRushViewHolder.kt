/*
 * Shows a charm-rush entry in the conversation list and, on tap, opens a web page chosen by the
 * current member's gender. bind only fills the income text from the conversation's
 * charmReceiveMsg. The click handler reads the bound conversation, routes to "/webview" with the
 * configured URL, and then records the conversation click and the auto-tracked view click.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import app.message.ui.ConversationUtils
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AppConfig
import router.RouterNavigator
import me.yidui.databinding.UiLayoutItemConversationCharmRushBinding

/**
 * 魅力冲刺会话视图持有者
 *
 * @param binding 布局ViewBinding
 */
class ConversationCharmRushViewHolder(
    val binding: UiLayoutItemConversationCharmRushBinding,
    var isFromLive: Boolean,
    var sensorTimeName: String?
) : BaseConversationViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onItemClick(this, it) }
    }

    private val className: String = ConversationCharmRushViewHolder::class.java.simpleName

    override fun bind(data: ConversationUIBean) {
        // A null message becomes an empty string, so a recycled row does not keep the previous
        // conversation's text.
        binding.tvIncome.text = data.charmReceiveMsg ?: ""
    }

    companion object {

        /**
         * item 点击事件
         */
        @JvmStatic
        @SensorsDataInstrumented
        private fun onItemClick(holder: ConversationCharmRushViewHolder, view: View) {
            val data = holder.conversation
            // With no bound conversation nothing opens and no conversation event is recorded, but
            // the view click is still reported, so both exit paths call trackViewOnClick.
            if (data == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }

            val moduleConfig = AppConfig.moduleConfig()
            // 根据性别跳转不同活动页面
            val url = if (ExtCurrentMember.mine(holder.binding.root.context).isMale()) {
                moduleConfig.chat_ticket_config?.male_charm_rush
            } else {
                moduleConfig.chat_ticket_config?.famale_charm_rush
            }
            // The URL is passed on even when the ticket config or the chosen field is null.
            RouterNavigator.build("/webview").withParam("page_url", url).go()

            // 埋点
            val clickParams = ConversationUtils.buildClickParams(data, holder.absoluteAdapterPosition)
            ConversationUtils.trackConversationClick(
                data.mConversation,
                "message_click",
                clickParams,
                isTrackSensor = true
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
