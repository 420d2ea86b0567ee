package g4

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.message.invite.FamilyInviteOtherViewHolder
import app.message.ui.MessageViewType
import app.message.util.MessageContentHelper
import app.message.wechat.WechatConverter
import app.message.wechat.WechatMeHolder
import app.messageitem.UnknownOtherMessageHolder
import app.message.invite.FamilyInviteConverter
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageListAdapter
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import image.ImageConverter
import me.yidui.R
import message.ui.MessageUITypeConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageListTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val parent = FrameLayout(context)

    private fun bean(type: String, content: String, me: Boolean, flag: Int = 0): MessageUIBean {
        val entity = MessageEntity().apply { msgId = type; msgType = type; this.content = content; this.flag = flag }
        MessageContentHelper.prepare(entity)
        return MessageUIBean(time = "10:00", mMessage = entity, mIsMeSend = me)
    }

    @Test
    fun listPicksTheCellOfEachKindAndShowsUnknownKindsPlainly() {
        val adapter = MessageListAdapter()
        val wechat = WechatConverter().convert(bean("ExchangeWechat", """{"status":"accept"}""", true, flag = 0))
        val invite = FamilyInviteConverter().convert(bean("FamilyUnion", """{"family_id":"9","content":"来家族吧"}""", false))
        val image = ImageConverter().convert(bean("Image", "{}", false))
        adapter.setData(listOf(wechat, invite, image))

        assertEquals(MessageViewType.WECHAT_ME, adapter.getItemViewType(0))
        val wechatCell = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        assertTrue(wechatCell is WechatMeHolder)
        adapter.onBindViewHolder(wechatCell, 0)
        val status = (wechatCell as WechatMeHolder).mBinding.includeStatus
        assertEquals("送达", status.tvMsgStatus.text.toString())

        val inviteCell = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as FamilyInviteOtherViewHolder
        adapter.onBindViewHolder(inviteCell, 1)
        assertEquals("来家族吧", inviteCell.itemView.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertEquals("10:00", inviteCell.itemView.findViewById<TextView>(R.id.tv_date_time).text.toString())

        // no image cell in this version: a received picture shows as an unknown message
        assertEquals(MessageViewType.UNKNOWN_OTHER, adapter.getItemViewType(2))
        assertTrue(adapter.onCreateViewHolder(parent, adapter.getItemViewType(2)) is UnknownOtherMessageHolder)
    }

    @Test
    fun textKindFollowsShowTypeAndSenderAndStatusFollowsSendFlag() {
        val converter = MessageUITypeConverter()
        assertEquals(6, converter.convert(bean("Text", """{"content":"hi","show_type":2}""", true)).mUIType)
        assertEquals(11, converter.convert(bean("Text", """{"show_type":3}""", false)).mUIType)
        assertEquals(5, converter.convert(bean("Text", "not json", false)).mUIType)

        val cell = MessageListAdapter().onCreateViewHolder(parent, MessageViewType.WECHAT_ME) as WechatMeHolder
        val status = cell.mBinding.includeStatus
        val failed = bean("ExchangeWechat", "{}", true, flag = MessageStatusHelper.FLAG_FAILED)
        MessageStatusHelper.bindStatus(failed, null, failed.mMessage, status)
        assertEquals(View.VISIBLE, status.ivMsgFail.visibility)
        assertEquals(View.GONE, status.tvMsgStatus.visibility)
        val received = bean("ExchangeWechat", "{}", false)
        MessageStatusHelper.bindStatus(received, null, received.mMessage, status)
        assertEquals(View.GONE, status.root.visibility)
    }
}
