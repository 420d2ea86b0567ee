/*
 * Drives repositories, use cases and view models directly, against a LocalApiServer with canned
 * replies or against the message database. Each test checks both what reaches the caller and what
 * was sent. Results arrive on IO and main dispatchers, so tests wait with waitFor and idle the
 * main looper. Flow collectors are launched, and the looper idled, before the load call so the
 * first emission is not lost. Each test that starts a server stores it in server for tearDown to
 * stop.
 */
package g8

import android.os.Looper
import app.customer.model.CustomerWebLinkResult
import app.mycall.MyCallViewModel
import com.yidui.ui.message.editcall.bean.MyCallListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer

/** Repositories and view models no screen takes yet, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    private var server: LocalApiServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * Runs block on the IO dispatcher, polls until it finishes, then drains any main-looper work
     * it posted, such as toasts. getCompleted throws if waitFor gave up before completion, and
     * rethrows if block failed.
     */
    private fun <T> await(block: suspend () -> T): T? {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { result.isCompleted }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    @Test
    fun myCallListReachesTheViewModelsFlow() {
        server = startBackend(mapOf("v3/chat/hello_group.json" to """{"code":0,"data":{"list":[{"id":"g1","content":"hi"}]}}"""))
        val viewModel = MyCallViewModel(repository.MyCallRepository())
        val lists = mutableListOf<MyCallListResponse>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.getMyCallList().collect { lists.add(it) } }
        // Idling lets the collector subscribe before loadMyCallList emits.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.loadMyCallList(1)
        assertTrue(waitFor { lists.isNotEmpty() })
        assertEquals("g1", lists.single().list?.single()?.id)
        assertEquals("is_need_total=1&chat_id=", server!!.requests().single().query)
    }

    @Test
    fun smallTeamNameIsCheckedAndSentWithTheRequest() {
        server = startBackend()
        val repo = ln.UserPermissionListRepoImpl(fb.ServiceLocator.get(nn.UserPermissionDataSource::class.java))
        // The 11-character name fails the 10-character check before any request. The result is
        // null, a toast gives the limit, and the server sees nothing.
        assertNull(await { repo.createSmallTeam("十一个字的小队名字好长") })
        assertEquals("小队名称不能超过10个字", ShadowToast.getTextOfLatestToast())
        assertTrue(server!!.requests().isEmpty())
        await { repo.createSmallTeam("我的小队") }
        // The accepted name is sent form-url-encoded as UTF-8 in the request body.
        assertEquals("name=%E6%88%91%E7%9A%84%E5%B0%8F%E9%98%9F", server!!.requests().single().body)
    }

    @Test
    fun friendLivesAreFilteredAndEachSceneIsShownOnce() {
        server = startBackend(mapOf("v3/moments/blind_date.json" to
            """[{"scene_id":"s1","is_friend_live":true},{"scene_id":"s1","is_friend_live":true},{"scene_id":"s2"},{"scene_id":"s3","is_friend_live":true}]"""))
        // Of the four entries, s2 is not a friend live and the second s1 is a duplicate, which
        // leaves s1 and s3 in order.
        val viewModel = friends.FriendLiveViewModel()
        viewModel.loadFriendLives(1, true)
        assertTrue(waitFor { viewModel.liveStatuses.value != null })
        assertEquals(listOf("s1", "s3"), viewModel.liveStatuses.value!!.map { it.scene_id })
        // The second load replaces the value with an empty list instead of keeping page 1's
        // entries.
        viewModel.loadFriendLives(2, false)
        assertTrue(waitFor { viewModel.liveStatuses.value!!.isEmpty() })
    }

    @Test
    fun harassDialogEventsBecomeUiEventsAndTheReportIsConfirmed() {
        server = startBackend()
        val viewModel = harassment.FemaleUserHarassViewModel(harassment.FemaleUserHarassUseCase(app.message.repository.FemaleUserHarassRepository()))
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events.add(it) } }
        // Idle so the collector is subscribed before the EventBus posts.
        shadowOf(Looper.getMainLooper()).idle()
        com.yidui.event.EventBusManager.post(com.yidui.ui.message.bean.v2.event.EventShowSensitiveDialog(null))
        com.yidui.event.EventBusManager.post(com.yidui.ui.message.bean.v2.event.EventShowReportAndBlockDialog("m1"))
        shadowOf(Looper.getMainLooper()).idle()
        // Only the report-and-block event became a UI event. The sensitive-dialog event with a
        // null argument produced none.
        assertEquals(listOf(harassment.FemaleUserHarassViewModel.UiEvent.ShowReportDialogEvent), events)
        viewModel.reportAndBlock("t9", "me")
        // reportAndBlock adds a second event once the report call returns, after exactly one
        // request to v3/reports.
        assertTrue(waitFor { events.size == 2 })
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server!!.requests().count { it.path.endsWith("v3/reports") })
    }

    @Test
    fun customerServiceLinkNeedsTheQueueSettingAndCarriesTheToken() {
        server = startBackend(mapOf("v3/ghb/token.json" to """{"ghb_token":"tk1"}"""))
        val repo = app.customer.repo.CustomerRepo()
        // The first call, with false and no H5 setting saved, fails without any request to the
        // token path.
        assertTrue(await { repo.getCustomerWebLink(false) } is CustomerWebLinkResult.Failure)
        assertTrue(server!!.requests().none { it.path.contains("ghb") })
        com.yidui.utils.AppConfig.saveV3Configuration(com.yidui.model.config.V3Configuration().apply {
            yidui_h5_setting = com.yidui.model.config.YiduiH5Setting().apply { wallet_matchmaker_service = "https://kf.test/chat" }
        })
        // The link is the saved service address followed by queue, device and the token from the
        // reply as query parameters.
        val link = await { repo.getCustomerWebLink(true) } as CustomerWebLinkResult.Success
        assertTrue(link.url, link.url.startsWith("https://kf.test/chat?queue=234&token=tk1&device=mobile"))
    }

    @Test
    fun memberInfoLoadWritesAvatarAndNicknameToTheStore() {
        server = startBackend(mapOf("v3/members/u5/info.json" to """{"id":"u5","nickname":"新名字","avatar_url":"a.png"}"""))
        val members = app.message.db.DatabaseManager.getDatabase().memberDao()
        // An older nickname is stored first, so a changed nick_name shows that the load wrote
        // through to the store.
        members.insert(com.mltech.data.message.db.table.MessageMemberEntity().apply { id = "u5"; nick_name = "旧名字" })
        val loaded = await { app.member.info.MemberInfoUseCase(app.member.info.MemberInfoRepository()).loadData("u5") }
        assertEquals("新名字", loaded?.nickname)
        // The store write is polled for, not read once, in case it lands after loadData returns.
        assertTrue(waitFor { members.getMember("u5")?.nick_name == "新名字" })
        assertEquals("a.png", members.getMember("u5")?.avatar_url)
        // The query is matched exactly, so any added or reordered parameter fails the check.
        assertEquals("source=default&omit_visitor=1", server!!.requests().single { it.path.endsWith("/info") }.query)
    }

    @Test
    fun cupidMissionReachesTheCollectors() {
        server = startBackend(mapOf("v2/cupid_day_summaries/mission.json" to """{"title":"每日任务","finished":1,"total":3}"""))
        val repo = todaytask.LiveTodayTaskRepoImpl(fb.ServiceLocator.get(todaytask.LiveTodayTaskApi::class.java))
        val missions = mutableListOf<com.yidui.ui.live.video.bean.LiveblindDataMission>()
        CoroutineScope(Dispatchers.Main).launch { repo.getMissionFlow().collect { missions.add(it) } }
        // The collector subscribes first. getTaskData then pushes the mission from the reply into
        // the flow.
        shadowOf(Looper.getMainLooper()).idle()
        await { repo.getTaskData() }
        // Exactly one mission is expected, with its title and total 3 taken from the reply.
        assertEquals(listOf("每日任务" to 3), missions.map { it.title to it.total })
    }

    @Test
    fun friendsConversationsComeFromTheStoreNewestFirstWithTheirUnreadCounts() {
        val db = app.message.db.DatabaseManager.getDatabase()
        db.memberDao().insert(com.mltech.data.message.db.table.MessageMemberEntity().apply { id = "u7"; nick_name = "小七" })
        // c2's time is one greater than c1's, so newest-first puts c2, with four unread, ahead of
        // c1, with none.
        listOf(Triple("c1", Long.MAX_VALUE - 1, 0), Triple("c2", Long.MAX_VALUE, 4)).forEach { (cid, at, unread) ->
            db.conversationDao().insert(com.mltech.data.message.db.table.ConversationEntity().apply {
                id = cid; last_msg_time_new = at; unreadCount = unread
                user = com.mltech.data.message.db.table.MessageMemberEntity().apply { id = "u7" }
            })
        }
        val viewModel = friends.FriendsConversationViewModel()
        viewModel.loadConversations(2, 0)
        assertTrue(waitFor { viewModel.conversations.value != null })
        // A non-zero count is shown VISIBLE and zero INVISIBLE, and the counts come out as
        // strings.
        assertEquals(listOf("4" to android.view.View.VISIBLE, "0" to android.view.View.INVISIBLE), viewModel.conversations.value!!.map { it.unreadCount to it.unreadVisibility })
        // The nickname comes from the member row for u7, because each conversation's own user
        // carries only the id.
        assertEquals("小七", viewModel.conversations.value!!.first().nickname)
        viewModel.refreshUnreadCount("c2")
        // refreshUnreadCount reads c2's stored count of 4.
        assertTrue(waitFor { viewModel.unreadCounts.value == 4 })
    }

    @Test
    fun realNameAuthGetsTheOrderThenTheFaceCheckResultIsReported() {
        server = startBackend(mapOf("v3/rc/auths/webank_auth.json" to """{"code":0,"webank":{"order_no":"o1","license":"L"}}"""))
        val param = auth.AuthParam(auth.AuthScene.FD_REAL_NAME, "n*", "i*", 3)
        val gateway = auth.webank.WebankAuthGatewayImpl(app.logging.LogFacade.getLogger("auth:webank"), fb.ServiceLocator.get(auth.webank.WebankAuthApi::class.java))
        var order: authresult.AuthResult? = null
        // Only a successful callback stores the result, so order stays null on failure and the
        // wait times out.
        gateway.getAuth(param) { ok, result -> if (ok) order = result }
        assertTrue(waitFor { order != null })
        // The encrypted name and id go out as given, with FD_REAL_NAME sent as scene real_name and
        // 3 as source.
        assertEquals("scene=real_name&real_name_encrypted=n*&id_card_no_encrypted=i*&source=3", server!!.requests().single { it.path.endsWith("webank_auth") }.query)
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var face: Pair<Boolean, Int?>? = null
        app.webank.WebankFaceVerifier(app.logging.LogFacade.getLogger("auth:webank")).start(activity, order!!.webank!!, param) { ok, code, msg ->
            face = ok to code
            gateway.postAuthResult("o1", msg)
        }
        // Building the face activity from the queued intent is what drives the verifier's callback
        // here. It reports failure with the code asserted below, and the callback then posts the
        // result.
        org.robolectric.Robolectric.buildActivity(com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        assertEquals(false to 41013, face)
        // The result post carries the order number first, then the message the verifier passed to
        // the callback.
        assertTrue(waitFor { server!!.requests().any { it.path.endsWith("webank_auth_result") && it.query!!.startsWith("order_no=o1&msg=") } })
    }

    @Test
    fun worldBroadcastPassesOnlyTheStrategiesShownInThisRoom() {
        server = startBackend(mapOf("v3/float_screen/strategies.json" to """{"strategies":{"gift":{"is_show":1},"box":{"is_show":0}}}"""))
        // LiveStatusChecker holds the current room and stages as shared state. The room's id and
        // mode and the presenter's id become scene_id, mode and cupid_id in the strategies query.
        // check(null) at the end resets the room for later tests.
        live.room.LiveStatusChecker.check(com.mltech.data.live.bean.LiveRoom().apply { roomId = 88; mode = 1 })
        live.room.LiveStatusChecker.checkStages(listOf(ktv.ChannelMember(ktv.ChannelMember.MemberInfo(id = "p1"), ktv.ChannelMember.MemberState(type = "presenter"))))
        val viewModel = app.broadcast.WorldBroadcastViewModel(app.live.broadcast.FloatScreenRepository())
        val shown = mutableListOf<String?>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.broadcasts.collect { shown.add(it.strategy) } }
        shadowOf(Looper.getMainLooper()).idle()
        // Only gift has is_show 1 in the reply. box is 0 and other is absent, so gift alone is
        // emitted.
        listOf("box", "gift", "other").forEach { viewModel.onStrategyMsg(it, com.yidui.ui.live.business.broadcast.bean.BlindBoxImBean(strategy = it)) }
        assertTrue(waitFor { shown.isNotEmpty() })
        assertEquals(listOf("gift"), shown)
        assertEquals("mode=1&cupid_id=p1&scene_type=video_room&scene_id=88", server!!.requests().single { it.path.endsWith("strategies") }.query)
        live.room.LiveStatusChecker.check(null)
    }
}
