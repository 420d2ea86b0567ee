/*
 * Turns hand-made messages into UI beans, then checks the type codes the converters assign and
 * what the Wechat cell binds from a bean. bean builds a MessageEntity, runs it through
 * MessageContentHelper.prepare, and wraps it with a fixed time and the sender flag. Each case
 * therefore differs only in kind, content, sender and flag. The numeric type codes asserted are
 * the converters' own values.
 */
package g4

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.message.moment.MomentTagConverter
import app.message.util.MessageContentHelper
import app.message.wechat.WechatConverter
import app.message.wechat.WechatMeHolder
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.detail.adapter.MessageStatusHelper
import me.yidui.R
import me.yidui.databinding.UiLayoutItemWechatMeBinding
import message.ui.MessageUITypeConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageCellsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bean(type: String, content: String, me: Boolean, flag: Int = 0): MessageUIBean {
        // msgId reuses the type, which keeps the ids distinct across the kinds used in this class.
        val entity = MessageEntity().apply { msgId = type; msgType = type; this.content = content; this.flag = flag }
        MessageContentHelper.prepare(entity)
        return MessageUIBean(time = "10:00", mMessage = entity, mIsMeSend = me)
    }

    @Test
    fun wechatCardShowsTheAnswerTimeAndDeliveryOfAMessageISent() {
        val row = WechatConverter().convert(bean("ExchangeWechat", """{"status":"accept"}""", true))
        assertEquals(59, row.mUIType)
        val cell = WechatMeHolder(UiLayoutItemWechatMeBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false))
        cell.bind(row)
        assertEquals("10:00", cell.mBinding.includeDateTime.tvDateTime.text.toString())
        // With the default flag 0, the status line shows the delivered text.
        assertEquals("送达", cell.mBinding.includeStatus.tvMsgStatus.text.toString())
        assertEquals(row, cell.bean)

        val failed = bean("ExchangeWechat", "{}", true, flag = MessageStatusHelper.FLAG_FAILED)
        // A payload rebind with a failed flag swaps the status text for the fail icon.
        cell.bindPayload("isRead", failed)
        assertEquals(View.VISIBLE, cell.mBinding.includeStatus.ivMsgFail.visibility)
        assertEquals(View.GONE, cell.mBinding.includeStatus.tvMsgStatus.visibility)
    }

    @Test
    fun kindsFollowTheSenderAndBadContentLeavesThePayloadEmpty() {
        val text = MessageUITypeConverter()
        assertEquals(6, text.convert(bean("Text", """{"content":"hi","show_type":2}""", true)).mUIType)
        assertEquals(11, text.convert(bean("Text", """{"show_type":3}""", false)).mUIType)
        // Content that is not JSON still converts, but to its own type code and with no text set.
        val broken = text.convert(bean("Text", "not json", false))
        assertEquals(5, broken.mUIType)
        assertNull(broken.mText)
        assertEquals(33, MomentTagConverter().convert(bean("MomentTag", "{}", false)).mUIType)
    }
}
