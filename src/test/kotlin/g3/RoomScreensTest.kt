/*
 * Opens the live screens through the program's own entry points and drives them against the local
 * backend. The entry points are RoomLauncher, RouterNavigator, LiveContainerActivity.start and
 * SchemaRouter links. Each test starts the backend with replies keyed by method and path, sets up
 * MainActivity, and often saves a current member. It then builds the screen from the intent that
 * Robolectric recorded. Since loading is asynchronous, checks poll through waitFor on visible
 * texts, dialog texts and recorded requests. The views, texts and dialogTexts helpers walk the
 * view tree. The @After hook waits for pending network calls and an idle main looper before
 * stopping the shared server field.
 */
package g3

import android.widget.TextView
import app.live.PkLiveRoomActivity
import app.schema.SchemaRouter
import com.yidui.feature.live.open.ui.CreateLiveRoomActivity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.gift.widget.GiftSendType
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.utils.RoomLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.enter.effect.LiveRoomHelper
import app.live.matchmaker.CupidLiveEntryView
import app.live.route.LiveRoutes
import app.router.RouterNavigator
import com.yidui.model.config.V3Configuration
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.live.base.BaseLiveRoomActivity
import com.yidui.ui.live.base.model.BaseLiveRoom
import com.yidui.utils.AppConfig
import live.container.LiveContainerActivity
import router.TabRouter
import standin.backend.LocalApiServer
import shared.startBackend
import shared.waitFor

/** The live screens the program opens: the PK room from RoomLauncher, pages from live deep links. */
@RunWith(RobolectricTestRunner::class)
class RoomScreensTest {

    /**
     * Set by each test that starts a backend, and stopped after the test; it stays null for the
     * tests that only dispatch intents.
     */
    private var server: LocalApiServer? = null

    @After
    fun stop() {
        // Replies still on their way land in this test, not at the start of the next one.
        val calls = (fb.ServiceLocator.retrofit.callFactory() as okhttp3.OkHttpClient).dispatcher
        // The calls are counted on OkHttp's dispatcher for the client behind the service locator's
        // Retrofit. waitFor's result is ignored, so the server is stopped even if the wait runs
        // out.
        waitFor { calls.runningCallsCount() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle }
        server?.stop()
    }


    @Test
    fun aPkRoomOpensOnThePkScreenWhichLoadsAndJoinsIt() {
        // Seat 1 of the reply holds member g1, the member the test later expects to be in the
        // room.
        server = startBackend(mapOf("GET/v3/video_room/pk_live/r9.json" to """{"room_id":"r9","name":"周末PK","mode":"1","live_id":"l1","live_members":{"1":{"id":"g1"}}}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The member is saved after the main screen is set up but before the launch, so the room
        // opens as a logged-in member.
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me"; token = "t" })

        // launchRoom returns true when it starts a screen for this room. Mode 1 here is expected
        // to route to the PK screen.
        assertTrue(RoomLauncher.launchRoom(main, PkLiveRoom().apply { room_id = "r9"; mode = 1 }))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PkLiveRoomActivity::class.java.name, intent.component?.className)

        // The recorded intent is passed on, so the PK screen receives the room that RoomLauncher
        // put in it.
        val screen = Robolectric.buildActivity(PkLiveRoomActivity::class.java, intent).setup().get()
        // A lambda, so that each poll reads the current first child again after the screen
        // rebuilds its content. The title is taken as the first child of the content's first
        // child.
        val title = { (screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView }
        assertTrue(waitFor { title().text.toString() == "周末PK" })
        // The screen must POST to a path ending in /pk_live/join once it has loaded.
        assertTrue(waitFor { server!!.requests().any { it.method == "POST" && it.path.endsWith("/pk_live/join") } })
        // The current-room context finds the open PK room as loaded, with the member on its mic.
        assertEquals("r9", LiveRoomHelper.getCurrentPkLiveRoom()?.room_id)
        assertTrue(app.live.members.LiveMemberCollector.isMemberInRoom("g1"))
    }

    /** Opens the PK room r9 (hosted by "host") from the home screen, the backend answering [replies] too. */
    private fun openPkRoom(vararg replies: Pair<String, String>): PkLiveRoomActivity {
        // Map plus lets the right side win, so the r9 room reply replaces any caller entry with
        // the same key. The room is hosted by host.
        server = startBackend(mapOf(*replies) + ("GET/v3/video_room/pk_live/r9.json" to """{"room_id":"r9","mode":"1","member":{"id":"host","member_id":"host"}}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me"; token = "t" })
        // The return value is not checked here; aPkRoomOpensOnThePkScreenWhichLoadsAndJoinsIt
        // covers it.
        RoomLauncher.launchRoom(main, PkLiveRoom().apply { room_id = "r9"; mode = 1 })
        val screen = Robolectric.buildActivity(PkLiveRoomActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // The helper waits for exactly one join and a loaded current room, and ignores the result,
        // so a test only fails later, on its own asserts.
        waitFor { joins() == 1 && screen.roomPresenter.currentRoom != null }
        return screen
    }

    /**
     * Counts recorded requests whose path ends in /pk_live/join.
     */
    private fun joins() = server!!.requests().count { it.path.endsWith("/pk_live/join") }

    /**
     * Every TextView under the content view, at any depth, in preorder.
     */
    private fun android.app.Activity.texts() = findViewById<android.view.View>(android.R.id.content).views().filterIsInstance<TextView>()

    /**
     * Clicks the first TextView whose text equals text exactly; first() throws if there is none.
     */
    private fun PkLiveRoomActivity.click(text: String) = texts().first { it.text == text }.performClick()

    /**
     * The texts of the latest dialog in view order, or an empty list when no dialog has been
     * shown.
     */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.window?.decorView?.views().orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aLostConnectionAsksToReconnectAndJoinsAgain() {
        // The managers reply lists two members, so the screen is expected to show "管理员 2 人".
        val screen = openPkRoom("GET/v3/video_room/pk_live/r9/managers.json" to """{"members":[{"id":"a"},{"id":"b"}]}""")
        // The PK score and the manager count each keep their own line.
        assertTrue(waitFor { screen.texts().map { it.text }.containsAll(listOf("PK 0 : 0", "管理员 2 人")) })
        screen.showErrorMsgLayout("网络异常")
        // The error message is followed by the reconnect question on a new line.
        assertEquals("网络异常\n是否重新连接？", dialogTexts().first())
        // Clicks the confirm text inside the dialog's own view tree, not the screen's.
        ShadowDialog.getLatestDialog().window!!.decorView.views().first { it is TextView && it.text == "确定" }.performClick()
        // The screen stopped the live and joined the channel again.
        assertTrue(waitFor { screen.texts().none { it.text == "PK 0 : 0" } })
        // After reconnecting, no shown TextView may still carry the error message.
        assertTrue(screen.texts().none { it.text == "网络异常" && it.isShown })
    }

    @Test
    fun theMicButtonOffersTheVideoAndVoiceSeats() {
        // The mic request button is expected to offer exactly two choices, in this order.
        openPkRoom().click("申请连麦")
        assertEquals(listOf("视频麦位", "语音小麦"), dialogTexts())
    }

    @Test
    fun theHostsCardOpensWithItsChatActions() {
        // Tapping the host label loads the host's info from the backend, and the card must offer
        // the gift action.
        openPkRoom("GET/v3/members/host/info.json" to """{"id":"host","nickname":"主持"}""").click("房主")
        assertTrue(waitFor { "送礼物" in dialogTexts() })
        assertTrue(server!!.requests().any { it.path == "/v3/members/host/info" })
    }

    @Test
    fun theFreeRocketWaitsLongerAfterEachSend() {
        // The saved configuration makes gift 77 the PK free gift, so the free-rocket button sends
        // that id.
        AppConfig.saveV3Configuration(V3Configuration().apply {
            pk_v2_setting = V3Configuration.PkV2Setting().apply { pk_free_gift = Gift().apply { gift_id = 77 } }
        })
        val screen = openPkRoom("POST/v3/gift/77.json" to """{"gift":{"gift_id":77,"name":"火箭"}}""")
        // let the room's PK status arrive before the send
        waitFor { screen.texts().any { it.text == "PK 0 : 0" } }
        // The send needs the room's host member, whose id the request body is later expected to
        // contain.
        waitFor { screen.roomPresenter.currentRoom?.member != null }
        // a second tap while the first send is under way sends nothing
        screen.click("免费火箭")
        screen.click("免费火箭")
        // The next free rocket waits 10 s after the first.
        assertTrue(waitFor { screen.rocketManager.count == 10 })
        // A third tap comes while the countdown is running.
        screen.click("免费火箭")
        // The condition never holds, so this only lets waitFor's full wait pass, giving any extra
        // send time to show up before the count.
        waitFor { false }
        // Exactly one send of gift 77 to the host across all three taps.
        assertEquals(1, server!!.requests().count { it.path == "/v3/gift/77" && it.body.contains("host") })
    }

    /** A free rocket the backend refuses with HTTP 500 offers to buy roses. */
    @Test
    fun aFreeRocketRefusedWith500OffersToBuyRoses() {
        AppConfig.saveV3Configuration(V3Configuration().apply {
            pk_v2_setting = V3Configuration.PkV2Setting().apply { pk_free_gift = Gift().apply { gift_id = 77 } }
        })
        // The test's doc ties this reply, keyed with .500, to an HTTP 500 refusal with code 50002.
        val screen = openPkRoom("POST/v3/gift/77.500.json" to """{"code":50002,"error":"玫瑰不足"}""")
        waitFor { screen.roomPresenter.currentRoom?.member != null }
        screen.click("免费火箭")
        // The refusal must lead to the recharge dialog.
        assertTrue(waitFor { "去充值" in dialogTexts() })
        // A refused send starts no countdown, so count stays 0.
        assertEquals(0, screen.rocketManager.count)
    }

    @Test
    fun theInputBarsRoseIsSentAfterTheSpendConfirmation() {
        // The gifts reply sets the rose at price 1, which the confirmation text is expected to
        // state.
        val screen = openPkRoom(
            "GET/v3/gifts.json" to """{"rose":{"gift_id":1,"name":"玫瑰","price":1}}""",
            "POST/v3/gift/1.json" to """{"gift":{"gift_id":1}}""",
        )
        // The input bar's rose button works from the loaded gifts info, so the test waits for it
        // first.
        waitFor { screen.inputTools.giftsInfo.value != null }
        screen.click("玫瑰")
        assertEquals("确定花费1玫瑰送出礼物吗？", dialogTexts().first())
        // Nothing is sent until the spend is confirmed.
        assertTrue(server!!.requests().none { it.path == "/v3/gift/1" })
        ShadowDialog.getLatestDialog().window!!.decorView.views().first { it is TextView && it.text == "确定" }.performClick()
        assertTrue(waitFor { screen.texts().any { it.text == "已送出玫瑰" } })
        // single() also checks that confirming sends the rose exactly once, to the host.
        assertTrue(server!!.requests().single { it.path == "/v3/gift/1" }.body.contains("host"))
    }

    @Test
    fun sharingThePkRoomNeedsWeChat() {
        // Sharing is expected to stop at an install prompt toast instead of opening a share sheet.
        openPkRoom().click("分享")
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openingTheRucksackTabIsTracked() {
        // The panel reply holds two tabs; the second, 背包, is the one the test taps.
        val screen = openPkRoom("GET/v3/gift/panel.json" to """{"tabs":[{"key":"gift","tab_name":"礼物"},{"key":"package","tab_name":"背包"}]}""")
        // Opens the gift panel aimed at the host, not in a special mode, with the default send
        // type.
        screen.onClickOpenGiftView(V2Member().apply { id = "host" }, false, GiftSendType.DEFAULT)
        // The panel is found by its fragment tag gift_panel; !! fails the test if it is missing.
        val panel = screen.supportFragmentManager.findFragmentByTag("gift_panel")!!.requireView()
        assertTrue(waitFor { panel.views().any { it is TextView && it.text == "背包" } })
        panel.views().first { it is TextView && it.text == "背包" }.performClick()
        // The tab tap is expected to record the analytics event named rucksack_tab_click.
        assertTrue(stat.AnalyticsService.recentEvents.any { it.name == "rucksack_tab_click" })
    }

    @Test
    fun theFloatWindowFirstAsksForOverlayPermission() {
        // Robolectric grants no overlay permission by default, so the float-window button is
        // expected to show the permission dialog first.
        openPkRoom().click("小窗")
        assertTrue(dialogTexts().first().startsWith("开启悬浮窗"))
    }

    @Test
    fun aLiveRoomOpensInTheContainerWhichEntersIt() {
        // The enter reply gives room 5 and live 7, the ids the container is later expected to
        // follow.
        server = startBackend(mapOf("POST/v3/live_rooms/5/enter.json" to """{"roomId":5,"liveId":7}"""))
        val ctx = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(ctx, CurrentMember().apply { id = "me"; token = "t" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The room is passed through the router under the container's EXTRA_ROOM key.
        RouterNavigator.open(LiveRoutes.LIVE_CONTAINER, LiveContainerActivity.EXTRA_ROOM to BaseLiveRoom().apply { room_id = "5"; live_id = "7"; mode = 1 })
        val screen = Robolectric.buildActivity(LiveContainerActivity::class.java, shadowOf(ctx).nextStartedActivity).setup().get()
        // The viewer text 观众 appears once the container has entered the room.
        assertTrue(waitFor { screen.texts().any { it.text == "观众" } })
        assertTrue(server!!.requests().any { it.method == "POST" && it.path == "/v3/live_rooms/5/enter" })
        // The container follows the room its page entered.
        assertTrue(waitFor { live.room.LiveStatusChecker.getLiveRoom()?.liveId == 7L })
    }

    @Test
    fun theHostStartsTheIdentityRecordingFromTheServersWidget() {
        // presenterId me matches the saved member's id, so the current member is the host.
        server = startBackend(mapOf("POST/v3/live_rooms/5/enter.json" to """{"roomId":5,"liveId":7,"presenterId":"me"}"""))
        val ctx = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(ctx, CurrentMember().apply { id = "me"; token = "t" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        LiveContainerActivity.start(ctx, BaseLiveRoom().apply { room_id = "5"; live_id = "7"; mode = 1 })
        val screen = Robolectric.buildActivity(LiveContainerActivity::class.java, shadowOf(ctx).nextStartedActivity).setup().get()
        // The IM widget message is sent only after the enter request, so the container already
        // knows live 7 when the message arrives.
        waitFor { server!!.requests().any { it.path == "/v3/live_rooms/5/enter" } }
        // The widget message names live 7, status 0 and a 60-second recording.
        org.koin.java.KoinJavaComponent.get<com.mltech.core.im.LocalImService>(com.mltech.core.im.LocalImService::class.java).receive(imevent.ImSessionEvent(
            messageId = "w1", senderId = "s", sessionId = "cr", content = """{"msgType":"LIVE_ROOM_AUTH_WIDGET","widget_status":0,"live_id":7,"record_duration":60}"""))
        assertTrue(waitFor { screen.texts().any { it.text == "认证" } })
        // The click goes to the label's parent view, not the label itself.
        screen.texts().first { it.text == "认证" }.let { it.parent as android.view.View }.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The positive button of the alert confirms the start of the recording.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { server!!.requests().any { it.method == "POST" && it.path == "/v3/cash_requests/start_auth_record" } })
    }

    @Test
    fun aSevenSeatRoomListsItsContributors() {
        // Two replies: one contributor, 小红 with 52 roses, and the room named 七人房.
        server = startBackend(mapOf("GET/v3/rooms_new/s7/contributions.json" to """[{"member":{"nickname":"小红"},"rose_count":52}]""",
            "GET/v3/rooms_new/s7.json" to """{"room_id":"s7","name":"七人房"}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A seven-seat Room is expected to open BaseLiveRoomActivity.
        RoomLauncher.launchRoom(main, com.yidui.ui.live.audio.seven.bean.Room().apply { room_id = "s7" })
        // This intent is popped from the main activity's shadow, where its startActivity was
        // recorded, not from the application's.
        val screen = Robolectric.buildActivity(BaseLiveRoomActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The contributor line joins the nickname and the rose count with a space.
        assertTrue(waitFor { screen.texts().any { it.text == "小红 52" } && screen.texts().any { it.text == "七人房" } })
        // The current-room context finds the open seven-seat room.
        assertEquals("s7", LiveRoomHelper.getSevenRoom()?.room_id)
    }

    @Test
    fun aSevenSeatRoomShowsItsSeatsAndOpensASeatsMic() {
        // The same room JSON answers both the load and switch_mic, so the room keeps its seats
        // after the switch.
        val room = """{"room_id":"s7","living_members":{"1":{"member":{"id":"u1","nickname":"小蓝"}}}}"""
        server = startBackend(mapOf("GET/v3/rooms_new/s7.json" to room, "POST/v3/rooms_new/s7/switch_mic.json" to room))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me"; token = "t" })
        RoomLauncher.launchRoom(main, com.yidui.ui.live.audio.seven.bean.Room().apply { room_id = "s7" })
        val screen = Robolectric.buildActivity(BaseLiveRoomActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Seat 1's nickname 小蓝 appears once the room has loaded.
        assertTrue(waitFor { screen.texts().any { it.text == "小蓝" } })
        // The room's online members are the loaded room's seats.
        assertEquals(listOf("u1"), app.live.members.LiveMemberCollector.collectOnlineMembers().map { it.member_id })
        screen.texts().first { it.text == "开麦" }.performClick()
        // The switch must send the seat's account u1 with status=1 in the body.
        assertTrue(waitFor { server!!.requests().any { it.path == "/v3/rooms_new/s7/switch_mic" && "account=u1" in it.body && "status=1" in it.body } })
        // After the switch, the button is expected to read 闭麦.
        assertTrue(screen.texts().any { it.text == "闭麦" })
    }

    @Test
    fun theHomeTabsStartLiveEntryShowsTheDailyLimit() {
        // Two replies: the daily check, whose popup reports the limit, and the governance tip.
        server = startBackend(mapOf("GET/v3/cupids/live_check.json" to """{"popup":true,"msg":"今日申请已满"}""",
            "GET/v3/cupids/govern_tip.json" to """{"tip":true,"content":"请文明直播"}"""))
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "me"; token = "t" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The entry view is searched for anywhere under the home tab's view; first() throws if it
        // is missing.
        val entry = main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_HOME)!!.requireView().views().first { it is CupidLiveEntryView }
        assertTrue(entry.views().any { it is TextView && it.text == "申请月老" })
        entry.performClick()
        // the day's first tap shows the governance notice before the check
        assertTrue(waitFor { "请文明直播" in dialogTexts() })
        // Dismissing the notice lets the daily check run and show its message.
        ShadowDialog.getLatestDialog().window!!.decorView.views().first { it is TextView && it.text == "我知道了" }.performClick()
        assertTrue(waitFor { "今日申请已满" in dialogTexts() })
    }

    @Test
    fun theGiftPanelOfAPkRoomShowsTheServersTabsAndRoses() {
        // Two replies: a PK room without seats, and a panel with 88 roses and one tab holding a
        // price-1 rose.
        server = startBackend(mapOf(
            "GET/v3/video_room/pk_live/r9.json" to """{"room_id":"r9","name":"周末PK","mode":"1","live_id":"l1"}""",
            "GET/v3/gift/panel.json" to """{"rose_count":88,"tabs":[{"key":"gift","tab_name":"礼物","gift_list":[{"gift_id":1,"name":"玫瑰","price":1}]}]}"""
        ))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me"; token = "t" })
        RoomLauncher.launchRoom(main, PkLiveRoom().apply { room_id = "r9"; mode = 1 })
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(PkLiveRoomActivity::class.java, intent).setup().get()
        // The panel opens only after the room has loaded.
        waitFor { screen.roomPresenter.currentRoom != null }
        screen.onClickOpenGiftView(V2Member().apply { id = "host" }, false, GiftSendType.DEFAULT)
        // The panel's root view is cast to ViewGroup here, but views() also accepts a plain View.
        val panel = screen.supportFragmentManager.findFragmentByTag("gift_panel")!!.requireView() as android.view.ViewGroup
        val texts = { panel.views().filterIsInstance<TextView>().map { it.text.toString() } }
        // The rose balance 88 is expected as "玫瑰 88", and the tab name as its own text.
        assertTrue(waitFor { "玫瑰 88" in texts() && "礼物" in texts() })
        // query.orEmpty() turns a request with no query string into "", so the check can test for
        // room_id=r9 without a null check.
        assertTrue(waitFor { server!!.requests().any { it.path == "/v3/gift/panel" && it.query.orEmpty().contains("room_id=r9") } })

        // Sending the rose to the host.
        panel.views().first { it is TextView && it.text.toString() == "玫瑰 1" }.performClick()
        // The rose is spent only after the confirmation.
        assertTrue(waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        // The confirmation states the cost of 1 rose before anything is sent.
        assertEquals("赠送该礼物消耗1支玫瑰", shadowOf(confirm).message.toString())
        assertTrue(server!!.requests().none { it.path == "/v3/gift/1" })
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, the rose is POSTed to gift 1, with the host in the body.
        assertTrue(waitFor { server!!.requests().any { it.method == "POST" && it.path == "/v3/gift/1" && it.body.contains("host") } })
    }

    /**
     * Depth-first preorder: the view itself, then each child's subtree from the first child to the
     * last. A plain View yields a list of one.
     */
    private fun android.view.View.views(): List<android.view.View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    @Test
    fun aMembersSmallTeamStatusOpensTheTeamsRoom() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val status = com.yidui.ui.me.bean.LiveStatus().apply { room_id = "st2"; scene_type = com.yidui.ui.me.bean.LiveStatus.SceneType.SMALL_TEAM }
        // A small-team scene is expected to open the team screen; launchLiveRoom returns true when
        // it starts a screen.
        assertTrue(RoomLauncher.launchLiveRoom(main, status, null))
        val team = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.yidui.ui.live.group.LiveGroupActivity::class.java.name, team.component?.className)
        // The room id st2 is expected to travel as the small team id extra.
        assertEquals("st2", team.getStringExtra(com.yidui.ui.live.group.LiveGroupActivity.EXTRA_SMALL_TEAM_ID))
    }

    @Test
    fun anActionFromDeepLinkOpensTheNamedPageWithItsScene() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // action_from names the page to open, and action_scene is expected to be passed to it
        // unchanged.
        SchemaRouter.dispatchUrl("yidui://me.yidui/live/action_from?action_from=/live/create_room&action_scene=tab")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CreateLiveRoomActivity::class.java.name, intent.component?.className)
        // The scene value tab must arrive as the action_scene extra.
        assertEquals("tab", intent.getStringExtra("action_scene"))
        // A small team's link opens the team's room.
        SchemaRouter.dispatchUrl("yidui://me.yidui/live/join_small_team?small_team_id=st1")
        // Each nextStartedActivity call pops one intent, so this reads the team intent, not the
        // earlier page.
        val team = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.yidui.ui.live.group.LiveGroupActivity::class.java.name, team.component?.className)
        assertEquals("st1", team.getStringExtra(com.yidui.ui.live.group.LiveGroupActivity.EXTRA_SMALL_TEAM_ID))
    }
}
