/*
 * Feeds raw JSON room messages into the IM host that Koin hands out, then watches what two
 * repositories emit: ControlMsgRepo's control stream and ChatMsgRepoImpl's public chat rows. In
 * each test, collect starts a collector before any message is sent, the messages go in through
 * receive, and the local waitFor pumps the main looper until enough items arrive. Each test
 * asserts the exact count, so dropped messages are shown by their absence just as parsed ones are
 * checked by their fields.
 */
package g4

import android.os.Looper
import app.chat.msg.ChatMsgRepoImpl
import app.chat.msg.ChatRoomConfig
import app.chat.msg.ChatSession
import app.chat.msg.ChatSessionMember
import app.chat.msg.ControlMsgRepo
import app.ids.DrawableIds
import com.mltech.core.im.LocalImService
import com.mltech.core.liveroom.repo.bean.AbsChatRoomMsg
import com.mltech.core.liveroom.repo.bean.AbsControlMsg
import com.mltech.core.liveroom.repo.bean.KickoutMsg
import com.mltech.core.liveroom.repo.bean.OtherControlMsg
import com.mltech.core.liveroom.repo.bean.ReceiveLiveClosedMsg
import com.mltech.core.liveroom.repo.bean.TextBtnChatRoomMsg
import com.yidui.ui.home.MainActivity
import imevent.ImSessionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** The live room's IM streams: the control stream the program's Koin module hands out, and the public chat. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomImTest {
    /** The IM host the program's start hands to ImManager. */
    private fun im(): LocalImService = KoinJavaComponent.get(LocalImService::class.java)


    /**
     * Collection runs on Dispatchers.Unconfined, so it starts at once in the caller's thread. The
     * 200 ms sleep lets the subscription settle before any message is sent. The list is
     * copy-on-write because items may be added from another thread while the test reads it.
     */
    private fun <T> collect(flow: Flow<T>): MutableList<T> {
        val got = CopyOnWriteArrayList<T>()
        GlobalScope.launch(Dispatchers.Unconfined) { flow.collect { got.add(it) } }
        Thread.sleep(200)
        return got
    }

    /**
     * Makes up to 80 tries: each idles the main looper, runs the check, and sleeps 25 ms after a
     * miss, about two seconds in all. On timeout it returns quietly, and the assertions that
     * follow report the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
    }

    /**
     * Every message goes to session cr from sender s; only the message id can be set, which the
     * kick-out uses to show that the id is carried into the parsed message.
     */
    private fun room(json: String, id: String = "m1") = ImSessionEvent(messageId = id, senderId = "s", sessionId = "cr", content = json)

    @Test
    fun controlMessagesAreParsedAndToastOnlyOnesDropped() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val repo = KoinJavaComponent.get<ControlMsgRepo>(ControlMsgRepo::class.java)
        val got = collect<AbsControlMsg>(repo.observeControlMsg())

        im().receive(room("""{"msgType":"CLOSE_LIVE_ROOM","trans_mode_status":1,"live_id":"L1"}"""))
        // a game settle or member update without its list is an empty list, and the stream goes on
        im().receive(room("""{"msgType":"GAME_SETTLE"}"""))
        im().receive(room("""{"msgType":"LIVE_ROOM_MEMBER_UPDATE","live_id":"L1"}"""))
        im().receive(room("""{"msgType":"TRANS_MODE_NOT_SUFFICIENT_FUNDS","content":"余额不足"}"""))
        im().receive(room("""{"msgType":"KICKOUT","chat_room_id":"cr","reason":"管理员"}""", id = "k1"))
        im().receive(room("""{"msgType":"CLOSE_LIVE_ROOM","live_id":"L2"}"""))
        im().receive(room("""{"msgType":"SOMETHING_NEW"}"""))
        // Seven messages go in and five come out. The close carrying trans_mode_status 1 and the
        // funds message emit nothing; the funds message only shows its content as a toast.
        waitFor { got.size >= 5 }

        assertEquals(5, got.size)
        // After two removeAt(0) calls the list has shifted: index 0 is the kick-out, 1 is the
        // second close and 2 is the unknown kind.
        assertEquals(emptyList<Any>(), (got.removeAt(0) as com.mltech.core.liveroom.repo.bean.LiveGameSettle).list)
        assertEquals(emptyList<String>(), (got.removeAt(0) as com.mltech.core.liveroom.repo.bean.RoomTopOffMicMembers).members)
        val kick = got[0] as KickoutMsg
        assertEquals("管理员", kick.reason)
        assertEquals("k1", kick.messageId)
        assertEquals("L2", (got[1] as ReceiveLiveClosedMsg).liveId)
        // A msgType the parser does not know still comes through, as OtherControlMsg with its raw
        // type kept.
        assertTrue(got[2] is OtherControlMsg)
        assertEquals("SOMETHING_NEW", got[2].rawType)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun publicChatRowsAreBuiltPerKindAndOthersDropped() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val config = ChatRoomConfig(ChatSession(ChatSessionMember("me", "100")))
        // The data source is an empty object; the rows here come from messages passed to the Koin
        // IM host's receive.
        val repo = ChatMsgRepoImpl(object : im.ImDataSource {}, config)
        val got = collect<AbsChatRoomMsg>(repo.observeChatMsg())

        im().receive(room("""{"msgType":"CHAT_NOTIFICATION","content":"送给","member":{"id":"a","nickname":"A"},"target":{"nickname":"B"},"action_desc":"玫瑰"}"""))
        im().receive(room("""{"msgType":"FRIEND_APPLY","content":"x","member":{"id":"a","nickname":"A"}}"""))
        im().receive(room("""{"msgType":"GOLD_SINGLE_WILL_EXPIRE","content":"金牌单身即将到期","member":{"id":"me","nickname":"Me"}}"""))
        im().receive(room("""{"msgType":"NOT_A_CHAT_ROW"}"""))
        // Of the four messages, two become rows; FRIEND_APPLY and NOT_A_CHAT_ROW are dropped.
        waitFor { got.size >= 2 }

        assertEquals(2, got.size)
        val notice = got[0] as TextBtnChatRoomMsg
        // The keys come in this order: the sender's nickname, the content, the target's nickname,
        // then action_desc.
        assertEquals(listOf("A", "送给", "B", "玫瑰"), notice.contentMap!!.keys.toList())
        val expire = got[1] as TextBtnChatRoomMsg
        assertEquals("立即续费", expire.bottomBtn!!.content)
        assertEquals(DrawableIds.btnBgRenew, expire.bottomBtn!!.bgRes)
        // me is true because the message's member id matches the first id given to
        // ChatSessionMember in the config.
        assertTrue(expire.me)
    }
}
