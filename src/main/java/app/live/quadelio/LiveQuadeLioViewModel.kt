/*
 * Holds the state of a live-room gift panel and sends gifts to the members on mic. Screens observe
 * StateFlows for lasting state (tabs, rose count, mic members, rucksack items, bottom bar) and
 * SharedFlows for one-shot events (dialogs, send results, visibility). Public methods start
 * coroutines on viewModelScope that call QuadeLioRepo and push the results into those flows. Most
 * repo calls receive getGiftScene().value, so setGiftScene should run before data is pulled. A
 * send copies micMembers into selectedMembers, runs sendGiftCheck, and then sends to each target
 * in turn; handleSendGiftResponse then refreshes the counts and the affected tab.
 */
package app.live.quadelio

import analytics.AnalyticsService
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.AppContext
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.RucksackGiftItem
import com.yidui.ui.gift.widget.GiftSendType
import com.yidui.ui.live.business.quadelio.bean.GiftChatTicketTip
import com.yidui.ui.live.business.quadelio.bean.QuadeLioTabState
import com.yidui.ui.live.business.quadelio.repo.bean.GiftGuideData
import com.yidui.ui.live.business.quadelio.repo.bean.QuadeLioResponse
import com.yidui.ui.live.business.quadelio.repo.bean.QuadeLioTabResponse
import com.yidui.ui.live.business.quadelio.repo.bean.RecommondGift
import com.yidui.ui.live.business.quadelio.ui.SendQuadeLioFragment
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.live.video.bean.VideoBannerModel
import com.yidui.ui.me.bean.Member
import com.yidui.utils.AppConfig
import com.yidui.utils.PrefUtils
import device.DeviceInfo
import app.live.misc.RoseBuyHelper
import giftcache.SelectedMemberStore
import app.room.mode.RoomModeHelper
import app.room.mode.RoomTagConstants
import gift.send.BottomBarState
import gift.send.BottomBarType
import giftmodel.GiftConfirmDialog
import giftmodel.GiftDialogEvent
import gift.send.QuadeLioEvent
import giftmodel.GiftPanelState
import gift.send.GiftScene
import gift.send.GiftSceneUtil
import gift.send.GiftTabKeyUtil
import giftmodel.SendGiftEvent
import gift.send.SendGiftModel
import giftmodel.SendGiftPanelState
import gift.send.SendGiftResponseState
import giftrecord.RecentGiftManager
import giftrepo.QuadeLioRepo
import gifttrack.GiftSendTracker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kvstorage.KvStorage
import app.live.members.LiveMemberCollector
import app.enter.effect.LiveRoomHelper
import paytrack.PayEntryRecorder
import app.quadelio.reddot.RucksackRedDotManager
import app.quadelio.reddot.RucksackRedDotState
import stringutil.StringUtils
import textutil.TextUtil
import toast.ToastUtil

/**
 * All network reads and gift sends go through repo, which getRepo also hands out to callers.
 */
class LiveQuadeLioViewModel(
    private val repo: QuadeLioRepo
) : ViewModel() {
    private val tag: String = LiveQuadeLioViewModel::class.java.simpleName

    //列表布局,设置每行显示数
    private val spanCount = 4

    //面板可见
    private val visible = MutableSharedFlow<Boolean>()

    //玫瑰数量
    private val roseCount = MutableStateFlow(0)

    //礼物场景
    private val giftScene = MutableStateFlow(GiftScene())

    //推荐礼物
    private val recommendGifts = MutableStateFlow<List<RecommondGift>>(emptyList())

    //banner列表
    private val bannerList = MutableStateFlow<List<VideoBannerModel.DataBean>?>(null)
    /**
     * The first entry is the default target for the recommend, unlight and gift-list requests. The
     * collector in init calls getRecomGift each time a new list is set here.
     */
    private val micMembers = MutableStateFlow<List<Member>>(ArrayList())

    //选择的成员
    private val selectedMembers: CopyOnWriteArrayList<Member> = CopyOnWriteArrayList()

    /**
     * Like every MutableSharedFlow() field here, it has no replay, so events emitted while nothing
     * collects are dropped.
     */
    private val sendGiftEvents = MutableSharedFlow<SendGiftEvent>()
    private val dialogEvents = MutableSharedFlow<GiftDialogEvent>()
    private val memberInfoId = MutableSharedFlow<String>()
    /**
     * Carries the total rose amount that the blocked send needed, computed in sendGiftCheck.
     */
    private val roseNotEnough = MutableSharedFlow<Int>()
    /**
     * Read once, at construction. It is compared with the room presenter id when filtering banners
     * and with target ids in the self-send check.
     */
    private val currentMember = ExtCurrentMember.mine(AppContext.getContext())

    private val showVipDialog = MutableSharedFlow<Boolean>()
    val recommendGiftState = MutableSharedFlow<gift.send.RecommendGiftState>()
    val spendGiftDialog =
        MutableSharedFlow<GiftConfirmDialog>()
    private val selfSendDialog =
        MutableSharedFlow<GiftConfirmDialog>()
    /**
     * Gifts whose effect should play. playGiftEffect emits here, and getGiftList re-emits
     * currentGift after a send.
     */
    private val giftEvents = MutableSharedFlow<Gift>()

    //切换人员中
    private val memberChanging = MutableSharedFlow<Boolean>()

    /**
     * Snapshot taken at construction. Only the id 480 branch of sendGiftCheck reloads it, and only
     * when it is null.
     */
    private var v3Config: V3Configuration? = AppConfig.getV3Configuration()
    /**
     * Plain field, not a flow. changeMember and send tracking use it to look up the current tab in
     * tabStates.
     */
    private var selectedTabKey: String = ""

    /**
     * Filled by getGiftList. updateTabRedDot replaces single entries with compareAndSet, so a
     * red-dot change cannot overwrite a list swapped in at the same moment.
     */
    private val tabStates = MutableStateFlow<List<QuadeLioTabState>>(ArrayList())

    /**
     * getPackageGift is the only writer shown, and it always stores the package tab here.
     */
    private val selectedTab =
        MutableStateFlow<QuadeLioTabState?>(null)

    /**
     * Flattened rucksack grid, including placeholder cells, as built by updateRucksackItems.
     */
    private val rucksackItems = MutableStateFlow<List<RucksackGiftItem>>(emptyList())

    private val chatTicketTip = MutableSharedFlow<GiftChatTicketTip>()
    private val unlightTab =
        MutableStateFlow<QuadeLioTabState?>(null)
    private val bosomTab =
        MutableStateFlow<QuadeLioTabState?>(null)

    private val crystalTab =
        MutableStateFlow<QuadeLioTabState?>(null)

    private val cpAnnounceTab =
        MutableStateFlow<QuadeLioTabState?>(null)
    /**
     * Set only by setGiftScene; it stays null until a scene arrives.
     */
    private val panelState = MutableStateFlow<GiftPanelState?>(null)
    private val switchMemberBtnVisible = MutableSharedFlow<Boolean>()

    /**
     * Public and mutable. getUnlightGift switches it between the Unlight and UnlightEmpty types.
     */
    val bottomBarState =
        MutableStateFlow(BottomBarState(BottomBarType.Default, emptyList()))

    private val sendQuadeLioState =
        MutableStateFlow(SendGiftPanelState(BottomBarType.Default, emptyList()))

    private val giftTipVisible = MutableSharedFlow<Boolean>()
    private val cpAnnounceVisible = MutableSharedFlow<Boolean>()

    private val packageTabVisible = MutableSharedFlow<Boolean>()
    private val crystalTabVisible = MutableSharedFlow<Boolean>()

    /**
     * A single instance that getGiftList overwrites in place, so readers of getGuideData see new
     * values without any emission.
     */
    private val guideData = GiftGuideData()
    private val quadeLioEvents = MutableSharedFlow<QuadeLioEvent>()
    private val giftResultEvents = MutableSharedFlow<QuadeLioEvent>()

    /**
     * The gift from the latest sendGift call. getGiftList(fromSend = true) uses it to decide
     * whether to replay the gift effect.
     */
    private var currentGift: Gift? = null
    /**
     * Set through setPkRound. Only values 1 to 3 produce a round label in send tracking.
     */
    private var pkRound: Int = 0

    /**
     * Both collectors live as long as the ViewModel, so they keep tab red dots and recommended
     * gifts in step with their sources.
     */
    init {
        viewModelScope.launch {
            launch {
                // Only the package tab's dot follows the rucksack red-dot manager. Other tabs get
                // their dots from toTabState timestamps.
                RucksackRedDotManager.redDotStateFlow.collect {
                    updateTabRedDot(RoomTagConstants.getPackageTabKey(), it.hasAnyDot)
                }
            }
            launch {
                // StateFlow skips equal lists, so each distinct member list triggers one recommend
                // request for its first member.
                micMembers.collect {
                    getRecomGift(it.firstOrNull()?.member_id)
                }
            }
        }
    }

    /**
     * Empties the list held by SelectedMemberStore, which lives outside this ViewModel, when the
     * ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        SelectedMemberStore.getMembers().clear()
    }

    /**
     * A null gift emits nothing.
     */
    fun playGiftEffect(gift: Gift?) {
        viewModelScope.launch(Dispatchers.IO) {
            gift?.let { giftEvents.emit(it) }
        }
    }

    /**
     * Tabs flagged unsupportMulti block switching with a toast. Otherwise only the memberChanging
     * event is sent, and the change itself is left to collectors.
     */
    fun changeMember() {
        val tab = getTabStates().value.firstOrNull { it.key == selectedTabKey }
        if (tab != null && tab.unsupportMulti) {
            ToastUtil.show("暂不支持换人")
        } else {
            viewModelScope.launch {
                memberChanging.emit(true)
            }
        }
    }

    // ==================== 公开 API：事件与状态读取 ====================

    /** 发送礼物结果事件流 */
    fun getSendGiftEvents(): SharedFlow<SendGiftEvent> = sendGiftEvents

    /** 盲盒弹窗事件流 */
    fun getDialogEvents(): SharedFlow<GiftDialogEvent> = dialogEvents

    /** 礼物事件流 */
    fun getGiftEvents(): SharedFlow<Gift> = giftEvents

    /** 显示/隐藏礼物面板 */
    fun getVisible(): MutableSharedFlow<Boolean> = visible

    /** 是否显示礼物提示 UI */
    fun getGiftTipVisible(): SharedFlow<Boolean> = giftTipVisible

    fun getCpAnnounceVisible(): SharedFlow<Boolean> = cpAnnounceVisible

    fun getPackageTabVisible(): SharedFlow<Boolean> = packageTabVisible

    fun getCrystalTabVisible(): SharedFlow<Boolean> = crystalTabVisible

    /** 玫瑰数量 */
    fun getRoseCount(): MutableStateFlow<Int> = roseCount

    /** 玫瑰不足事件流（参数为需要的玫瑰数） */
    fun getRoseNotEnough(): SharedFlow<Int> = roseNotEnough

    /** 成员信息弹窗事件流（参数为成员 id） */
    fun getMemberInfoId(): SharedFlow<String> = memberInfoId

    /** Tab 列表 */
    fun getTabStates(): StateFlow<List<QuadeLioTabState>> = tabStates

    /** 背包 Tab 状态 */
    fun getSelectedTab(): StateFlow<QuadeLioTabState?> = selectedTab

    /** 当前 Tab Key */
    fun getSelectedTabKey(): String = selectedTabKey

    fun getUnlightTab(): StateFlow<QuadeLioTabState?> = unlightTab

    fun getBosomTab(): StateFlow<QuadeLioTabState?> = bosomTab

    /** 水晶 Tab 状态 */
    fun getCrystalTab(): StateFlow<QuadeLioTabState?> = crystalTab

    /** 换人按钮可见性变化流 */
    fun getSwitchMemberBtnVisible(): SharedFlow<Boolean> = switchMemberBtnVisible

    /**
     * 是否正在切换麦上成员
     */
    fun getMemberChanging(): MutableSharedFlow<Boolean> {
        return memberChanging
    }

    /** 聊天券提示 */
    fun getChatTicketTip(): MutableSharedFlow<GiftChatTicketTip> = chatTicketTip

    /** 选中成员列表(引用) */
    fun getSelectedMembers(): CopyOnWriteArrayList<Member> = selectedMembers

    /** 礼物面板状态 */
    fun getPanelState(): StateFlow<GiftPanelState?> = panelState

    /** 底部栏状态 */
    fun getBottomBarState(): StateFlow<BottomBarState> = bottomBarState

    /** 发送礼物面板整体状态 */
    fun getSendQuadeLioState(): StateFlow<SendGiftPanelState> = sendQuadeLioState

    /**
     * Carries the float size and position events from updateFloatPosition.
     */
    fun getQuadeLioEvents(): MutableSharedFlow<QuadeLioEvent> = quadeLioEvents

    fun getGiftResultEvents(): MutableSharedFlow<QuadeLioEvent> = giftResultEvents

    /** 麦上人员列表 */
    fun getMicMembers(): StateFlow<List<Member>> = micMembers

    /** Banner 列表流 */
    fun getBannerList(): StateFlow<List<VideoBannerModel.DataBean>?> = bannerList

    /** 当前场景状态 */
    fun getGiftScene(): StateFlow<GiftScene> = giftScene

    /** 礼物引导数据 */
    fun getGuideData(): GiftGuideData = guideData

    /** 推荐礼物列表 */
    fun getRecommendGifts(): StateFlow<List<RecommondGift>> = recommendGifts

    /** Repo 实例 */
    fun getRepo(): QuadeLioRepo = repo

    /** 背包礼物列表供 UI 渲染 */
    fun getRucksackItems(): StateFlow<List<RucksackGiftItem>> = rucksackItems

    /** 背包红点状态 */
    fun getRedDotState(): StateFlow<RucksackRedDotState> =
        RucksackRedDotManager.redDotStateFlow

    fun getCpAnnounceTab(): StateFlow<QuadeLioTabState?> = cpAnnounceTab

    /** 消耗玫瑰确认弹窗事件 */
    fun getSpendGiftDialog(): SharedFlow<GiftConfirmDialog> = spendGiftDialog

    /** 给自己送礼确认弹窗事件 */
    fun getSelfSendDialog(): SharedFlow<GiftConfirmDialog> = selfSendDialog

    /** 需要开通 VIP 的弹窗事件 */
    fun getShowVipDialog(): SharedFlow<Boolean> = showVipDialog

    /** 拉取所有面板数据：先拉 banner、成员、礼物列表，再拉其余 Tab */
    fun getAllQuadeLioData(list: List<Member>? = null) {
        // The 200 ms wait happens before any request, so callers such as setGiftScene see data
        // arrive only after this pause.
        viewModelScope.launch(Dispatchers.IO) {
            delay(200L)
            // getGiftList starts its own coroutine. This wave therefore waits only for the banner
            // fetch and the member emit, not for the tab list to land.
            awaitAll(
                async { getGiftBanner() },
                async { if (list != null) micMembers.emit(list) },
                async { getGiftList() }
            )
            // The second-wave fetchers use the passed list when given, otherwise the current mic
            // members. Most of them launch their own coroutines, so their results can arrive in
            // any order.
            awaitAll(
                async { getPackageGift() },
                async { getRecomGift((list ?: micMembers.value).firstOrNull()?.member_id) },
                async { getUnlightGift((list ?: micMembers.value).firstOrNull()?.member_id) },
                async { getCrystalGiftList() },
                async {
                    // An empty id is passed when there is no member, and the visibility then
                    // depends on isMemberInRoom("").
                    switchMemberBtnVisible.emit(
                        LiveMemberCollector.isMemberInRoom((list ?: micMembers.value).firstOrNull()?.member_id ?: "")
                    )
                }
            )
        }
    }

    /** 拉取水晶礼物列表 */
    fun getCrystalGiftList() {
        // A null response leaves crystalTab unchanged. canShowRedDot is false, so this tab never
        // shows a timestamp red dot.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCrystalGifts()?.let {
                crystalTab.emit(toTabState(it, false))
            }
        }
    }

    /**
     * Same pattern as the crystal tab. A null response keeps the previous bosom tab state.
     */
    fun getBosomBindGiftList(tabKey: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBosomGifts(tabKey)?.let {
                bosomTab.emit(toTabState(it, false))
            }
        }
    }

    /**
     * Also called after a CP_ANNOUNCE send, with the target's member id as the tab key.
     */
    fun getCpAnnounceGiftList(tabKey: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getCpAnnounceGifts(tabKey)?.let {
                cpAnnounceTab.emit(toTabState(it, false))
            }
        }
    }

    /** 请求聊天券提示数据 */
    fun requestChatTicketTipData(duration: Int, firstBuy: Int) {
        // Whatever the repo returns, null included, is emitted without a check.
        viewModelScope.launch(Dispatchers.IO) {
            chatTicketTip.emit(repo.getChatTicketTip(duration, firstBuy))
        }
    }

    /** 拉取 banner，过滤掉不应展示给当前用户的条目 */
    suspend fun getGiftBanner() {
        // Suspends rather than launching, so getAllQuadeLioData can await it. A null model leaves
        // bannerList untouched.
        val model = repo.getGiftBanner(getGiftScene().value)
        if (model != null) {
            // When model.data is null, the filter is skipped and null is emitted, which clears the
            // list.
            val banners = model.data?.filter { bean ->
                if (RoseBuyHelper.isFirstPayDone()) {
                    // After first pay is done, any banner whose skip_url contains /first_pay is
                    // dropped.
                    val skipUrl = bean.skip_url
                    if (skipUrl != null && skipUrl.contains("/first_pay")) {
                        return@filter false
                    }
                }
                // When the current user is the presenter of the video room, banners linking to
                // /boost_lottery are dropped as well.
                if (currentMember.id == LiveRoomHelper.getVideoRoom()?.presenterId) {
                    val skipUrl = bean.skip_url
                    if (skipUrl != null && skipUrl.contains("/boost_lottery")) {
                        return@filter false
                    }
                }
                true
            }
            bannerList.emit(banners)
        }
    }

    /** 拉取背包礼物 */
    fun getPackageGift() {
        // The rucksack is fetched for the current scene, then reshaped into the package tab.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repo.getPackageGifts(getGiftScene().value)
            if (response != null) {
                // The key is forced to the package tab key, so toTabState reads the red dot from
                // RucksackRedDotManager rather than from timestamps.
                response.key = RoomTagConstants.getPackageTabKey()
                val packageTab = getTabStates().value.firstOrNull { it.key == RoomTagConstants.getPackageTabKey() }
                // unsupport_multi is copied from the matching tab in tabStates, defaulting to true
                // when that tab is absent.
                response.unsupport_multi = packageTab?.unsupportMulti ?: true
                val namedTab = getTabStates().value.firstOrNull { it.key == RoomTagConstants.getPackageTabKey() }
                // The name comes from the same tab lookup, with a fixed fallback label.
                response.tab_name = namedTab?.name ?: "背包"
                val state = toTabState(response, false)
                // The state goes into selectedTab before the grid rebuild, so updateSelectedTab's
                // tip check reads this response.
                selectedTab.emit(state)
                updateRucksackItems(state.giftList)
                // Passes the response's two creation timestamps on to the red-dot manager.
                RucksackRedDotManager.updateTimestamps(response.create_timestamp_1, response.create_timestamp_2)
            }
        }
    }

    fun getRecomGift(targetId: String?) {
        // Skipped for an empty target or for the scene type that has recommendations turned off.
        if (!StringUtils.isEmpty(targetId) && getGiftScene().value.sceneType != RoomModeHelper.getNoRecomSceneType()) {
            viewModelScope.launch(Dispatchers.IO) {
                val list = repo.getRecommendGifts(getGiftScene().value, targetId ?: "")
                // Only the first two gifts are kept. A null list leaves the previous
                // recommendations in place.
                list?.take(2)?.let {
                    recommendGifts.emit(it)
                }
            }
        }
    }

    fun getUnlightGift(targetId: String?) {
        if (StringUtils.isEmpty(targetId)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A null response ends the coroutine, leaving unlightTab and the bottom bar unchanged.
            val response = repo.getUnlightGifts(getGiftScene().value, targetId ?: "") ?: return@launch
            unlightTab.emit(toTabState(response, false))
            val giftList = response.gift_list
            if (giftList != null && giftList.isNotEmpty()) {
                // A non-empty list changes the bottom bar only when exactly one member is on mic.
                // With two or more members the previous bar stays.
                if (getMicMembers().value.size == 1) {
                    bottomBarState.emit(
                        BottomBarState(
                            BottomBarType.Unlight,
                            getTabStates().value.filter { it.key == RoomTagConstants.getUnlightTabKey() }
                        )
                    )
                }
            } else {
                // A null or empty gift list always shows UnlightEmpty. The tab list passed holds
                // only the unlight tab.
                bottomBarState.emit(
                    BottomBarState(
                        BottomBarType.UnlightEmpty,
                        getTabStates().value.filter { it.key == RoomTagConstants.getUnlightTabKey() }
                    )
                )
            }
        }
    }

    /** Select or deselect[RucksackGiftItem] */
    fun markRucksackSelected(giftId: Int, packageGiftId: Int, name: String?) {
        // An empty grid returns early, so nothing is emitted.
        val snapshot = rucksackItems.value
        if (snapshot.isEmpty()) return
        rucksackItems.value = snapshot.map { item ->
            val selected = when {
                // Ids take precedence over the name. For example, giftId 5 with packageGiftId 0
                // selects only items whose giftId is 5 and packageGiftId is 0. When both ids are 0
                // or below, the name is matched instead, and with no name nothing is selected.
                giftId > 0 || packageGiftId > 0 -> item.giftId == giftId && item.packageGiftId == packageGiftId
                !name.isNullOrEmpty() -> item.name == name
                else -> false
            }
            if (item.localSelected != selected) {
                // Only items whose flag actually changes are copied, so unchanged entries keep
                // their identity.
                val newItem = item.copy(localSelected = selected)
                // raw is set again on the copy, so the new item points at the same raw object as
                // the old one.
                newItem.raw = item.raw
                newItem
            } else {
                item
            }
        }
    }

    /** 送礼成功后的收尾，特效礼物等待更久 */
    private fun onGiftSent(sendGiftModel: SendGiftModel) {
        // Schedules the reset of the single_rose_effect_stop pref that handleSendGiftResponse sets
        // to true.
        val gift = sendGiftModel.gift
        var timeout = 5000L
        val giftId = gift.gift_id
        // Gift ids 8, 21, 49, 87, 88 and 89 wait 7000 ms. Every other gift waits 5000 ms, whatever
        // its price.
        if (giftId != 8 && giftId != 21 && giftId != 49 && giftId != 87 && giftId != 88 && giftId != 89) {
            if (gift.price <= 199) {
                timeout = 5000L
            }
        } else {
            timeout = 7000L
        }
        // Each successful send schedules its own reset, so a quick second send can have the flag
        // cleared by the first timer.
        viewModelScope.launch(Dispatchers.Main) {
            delay(timeout)
            PrefUtils.putBoolean(AppContext.getContext(), "single_rose_effect_stop", false)
        }
    }

    private suspend fun handleSendGiftResponse(
        member: Member,
        sendGiftResponse: SendGiftResponseState,
        sendGiftModel: SendGiftModel
    ) {
        val gift = sendGiftModel.gift
        // On failure, pay entries are recorded for nameplate and noble VIP gifts, and Failed is
        // emitted with no target.
        if (!sendGiftResponse.success) {
            if (gift.nameplate != null) {
                PayEntryRecorder.record("礼物面板_锁定tab")
            }
            if (gift.isNobleVipGif()) {
                PayEntryRecorder.record("老铁特权礼物")
            }
            sendGiftEvents.emit(SendGiftEvent.Failed)
        } else {
            // Set to true on each success and reset to false by the timer that onGiftSent starts.
            PrefUtils.putBoolean(AppContext.getContext(), "single_rose_effect_stop", true)
            val record = sendGiftResponse.melveNixRecord
            if (record?.member != null) {
                // The rose count changes only when the record carries a member. A null rose_count
                // there becomes 0.
                roseCount.emit(record.member?.rose_count ?: 0)
            }
            sendGiftEvents.emit(SendGiftEvent.Success(member, record, sendGiftModel.showEffect))
            RecentGiftManager.getInstance().record(AppContext.getContext(), gift)
            onGiftSent(sendGiftModel)
            if (!StringUtils.isEmpty(record?.toast_content)) {
                ToastUtil.show(record?.toast_content)
            }
            // pkRound values 1, 2 and 3 map to labels for the three rounds of the team PK. Any
            // other value sends an empty label.
            val round = when (pkRound) {
                1 -> "小队pk场_第一局"
                2 -> "小队pk场_第二局"
                3 -> "小队pk场_第三局"
                else -> ""
            }
            // The tab name is looked up from selectedTabKey at response time, so switching tabs
            // during a multi-target send changes the tracked name.
            val tabName = getTabStates().value.firstOrNull { it.key == selectedTabKey }?.name
            GiftSendTracker.trackSendGift(
                getGiftScene().value,
                record,
                gift,
                member,
                tabName ?: "",
                round,
                selectedMembers.size > 1
            )
        }
        // Runs after both success and failure. A rucksack send refetches the package tab to show
        // the new counts, and a CP announce send reloads that tab for the target.
        if (sendGiftModel.giftMode == GiftSendType.RUCKSACK) {
            getPackageGift()
        } else if (sendGiftModel.giftMode == GiftSendType.CP_ANNOUNCE) {
            viewModelScope.launch {
                getCpAnnounceGiftList(member.member_id)
            }
        }
    }

    fun sendGift(sendGiftModel: SendGiftModel, fromSource: String) {
        // Set before any check runs, so getGiftList(fromSend = true) compares against this gift
        // even when the send is later blocked.
        currentGift = sendGiftModel.gift
        val gift = sendGiftModel.gift
        viewModelScope.launch(Dispatchers.IO) {
            // Under the lock, a list that already holds more than one member (a multi-target send
            // still looping) ends this call with nothing sent. Otherwise the list is replaced by
            // the current mic members.
            synchronized(selectedMembers) {
                if (selectedMembers.size > 1) {
                    return@launch
                }
                selectedMembers.clear()
                selectedMembers.addAll(micMembers.value)
            }
            // On a failed check the list is cleared. Dialog confirmations resend by calling
            // sendGift again rather than continuing here.
            if (!sendGiftCheck(sendGiftModel, fromSource)) {
                selectedMembers.clear()
                return@launch
            }
            run {
                selectedMembers.forEach { target ->
                    sendGiftEvents.emit(SendGiftEvent.Sending(target, gift))
                    // Targets are sent to one after another, each waiting for its repo response.
                    // CopyOnWriteArrayList iterates over a snapshot, so clearing the list
                    // elsewhere does not disturb this loop.
                    val sendGiftResponse = repo.sendGift(
                        getGiftScene().value,
                        target.member_id,
                        gift.gift_id.toString(),
                        sendGiftModel.giftMode == GiftSendType.RUCKSACK,
                        sendGiftModel.gift.price,
                        sendGiftModel.comboId,
                        sendGiftModel.count
                    )
                    // The response is handled before the analytics event, so results and UI
                    // updates come first for each target.
                    handleSendGiftResponse(target, sendGiftResponse, sendGiftModel)
                    AnalyticsService.getInstance().track("/feature/gift/send") {
                        this.put("gift_id", gift.gift_id.toString())
                        this.put("gift_name", gift.name)
                        this.put("target_id", target.member_id)
                        this.put("recom_id", giftScene.value.recomId)
                        this.put("live_id", giftScene.value.liveId)
                        this.put("scene_id", giftScene.value.sceneId)
                        this.put("page_from", giftScene.value.pageFrom)
                        this.put("from_source", fromSource)
                    }
                    // stopSend skips all remaining targets and clears the list.
                    if (sendGiftResponse.stopSend) {
                        selectedMembers.clear()
                        return@launch
                    }
                }
            }
            // Clearing here, after the last target, lets the next sendGift pass the more-than-one
            // guard.
            selectedMembers.clear()
        }
    }

    private suspend fun sendGiftCheck(
        sendGiftModel: SendGiftModel,
        fromSource: String
    ): Boolean {
        val gift = sendGiftModel.gift
        // An empty target list can only happen when micMembers was empty at copy time.
        if (selectedMembers.isEmpty()) {
            ToastUtil.show(
                "发送失败，赠送对象为空了，请关闭礼物选择窗，重新选择对象赠送"
            )
            return false

        }
        // A gift whose desc contains "vip" or "VIP" needs a VIP sender. This reads the current
        // member again instead of using the cached currentMember.
        if (!TextUtils.isEmpty(gift.desc)
            && (gift.desc?.contains("vip") == true || gift.desc?.contains("VIP") == true)
        ) {
            if (!ExtCurrentMember.mine(AppContext.getContext()).is_vip) {
                showVipDialog.emit(true)
                return false
            }
        }

        // Uses micMembers.size, which equals the target count right after the copy in sendGift.
        // For example, price 10 × count 3 × 2 members = 60 roses.
        val amount = gift.price * gift.count * micMembers.value.size

        // 玫瑰不足
        val isRose = sendGiftModel.giftMode != GiftSendType.RUCKSACK
                && gift.is_free_gift != 1
                && !gift.isPacketGift()
        // Only scenes with checkRose compare against roseCount. Rucksack, free and packet gifts
        // are never charged here.
        if (getGiftScene().value.checkRose
            && isRose
            && amount > roseCount.value
        ) {
            // Gift id 480 records the SECRET_GIFT pay source. Other gifts record a source only for
            // nameplate or noble VIP gifts.
            if (gift.gift_id == 480) {
                PayEntryRecorder.record(PayEntryRecorder.Source.SECRET_GIFT.value)
            } else {
                if (gift.nameplate != null) {
                    PayEntryRecorder.record("礼物面板_锁定tab")
                } else if (gift.isNobleVipGif()) {
                    PayEntryRecorder.record("老铁特权礼物")
                }
            }
            ToastUtil.show("玫瑰不足 请充值")
            roseNotEnough.emit(amount)
            return false
        }

        // Set to true elsewhere to stop the spend confirmation from appearing.
        val noShowSpendGiftDialog = PrefUtils.getBoolean(
            AppContext.getContext(), "no_show_spend_gift_dialog"
        )
        // The dialog's callback turns the flag off and calls sendGift again. The rerun refills the
        // targets and repeats every check, skipping only this dialog.
        if (sendGiftModel.showSendGiftConfirmDialog && !noShowSpendGiftDialog) {
            spendGiftDialog.emit(GiftConfirmDialog(
                "赠送该礼物消耗$amount" + "支玫瑰", gift, {
                    sendGiftModel.showSendGiftConfirmDialog = false
                    sendGift(sendGiftModel, fromSource)
                }
            ))
            return false
        }

        // 背包中的互动礼物（黑名单或互动名单内）
        val isInteractionGift = if (sendGiftModel.giftMode == GiftSendType.RUCKSACK) {
            // Only rucksack sends can count as interaction gifts, and only when the gift id is in
            // the config's black or interaction list.
            v3Config?.gift_limit_black_list?.black_gift_list?.contains(gift.gift_id) == true ||
                v3Config?.gift_limit_black_list?.interaction_gift_list?.contains(gift.gift_id) == true
        } else {
            false
        }

        val noShowSelfSendGiftDialog = PrefUtils.getBoolean(
            AppContext.getContext(), "no_show_self_send_gift_dialog"
        )

        // Shown when any target is the current user, the pref is not set, and the gift is an
        // interaction gift or has id 1269. Confirming resends with the notice turned off.
        if (sendGiftModel.showSendSelfGiftNoticeDialog) {
            val findLast = selectedMembers.firstOrNull {
                it.member_id == currentMember.id
            }
            if (findLast != null && !noShowSelfSendGiftDialog && (isInteractionGift || gift.gift_id == 1269)) {
                selfSendDialog.emit(GiftConfirmDialog("", gift, {
                    sendGiftModel.showSendSelfGiftNoticeDialog = false
                    sendGift(
                        sendGiftModel,
                        fromSource
                    )
                }))
                return false
            }
        }
        // 花环送多个人
        if (gift.gift_type == 2 && selectedMembers.size > 1
            && AppConfig.getV3ModuleConfig().equal_price_avatar_gift != null
        ) {
            // When more than one member is selected, a gift_type 2 gift is blocked unless the
            // config switch equals 2.
            val swichs = AppConfig.getV3ModuleConfig().equal_price_avatar_gift
            if (swichs == null || swichs.switch != 2) {
                ToastUtil.show("花环不支持同时多人赠送哦")
                return false
            }
        }
        // 背包
        if (sendGiftModel.giftMode == GiftSendType.RUCKSACK) {
            // With send_backpack_gift_all_mic set to 1, every target uses one item. For example,
            // rest_count 2 with 3 targets is refused. Without it, a rucksack gift can go to only
            // one member.
            if (v3Config?.send_backpack_gift_all_mic == 1) {
                if (selectedMembers.size > gift.rest_count) {
                    ToastUtil.show("背包礼物数量不足")
                    return false
                }
            } else {
                if (selectedMembers.size > 1) {
                    ToastUtil.show("背包暂时不支持同时多人赠送哦")
                    return false
                }
            }
        }
        // 道具礼物只能赠送给麦上用户
        if (gift.category == 2 || gift.category == 1) {
            // This check applies only while a LiveGroupActivity exists and is not finishing. In
            // any other screen it passes.
            val liveGroup = AppContext.findActivity(
                LiveGroupActivity::class.java
            )
            if (liveGroup != null && !liveGroup.isFinishing) {
                val liveGroupManager = liveGroup.liveGroupManager
                val smallTeam = liveGroupManager?.liveGroupInfo?.smallTeam
                if (smallTeam == null) {
                    ToastUtil.showAt("不可赠送麦下用户道具礼物", 0, -100, 0)
                    return false
                }
                val memberMap = smallTeam.micMembersMap
                if (memberMap == null) {
                    ToastUtil.showAt("不可赠送麦下用户道具礼物", 0, -100, 0)
                    return false
                }

                // Only the first selected member is checked against the small team's mic map.
                val select = selectedMembers.firstOrNull()

                if (!memberMap.containsKey(select?.member_id)) {
                    ToastUtil.showAt("不可赠送麦下用户道具礼物", 0, -100, 0)
                    return false
                }
            }
        }
        // 盲盒
        when (gift.gift_id) {
            // Gift id 1000 is never sent through the repo. It opens a page from DeviceInfo, using
            // the full URL and a true flag when not in a room, then hides the panel.
            1000 -> {
                if (LiveRoomHelper.isInRoom()) {
                    dialogEvents.emit(
                        GiftDialogEvent(
                            DeviceInfo.getBlindBoxUrl(),
                            getGiftScene().value.sceneType,
                            false
                        )
                    )
                } else {
                    dialogEvents.emit(
                        GiftDialogEvent(
                            DeviceInfo.getBlindBoxFullUrl(),
                            getGiftScene().value.sceneType,
                            true
                        )
                    )
                }
                hide()
                return false
            }

            480 -> {
                if (v3Config == null) {
                    v3Config =
                        AppConfig.getV3Configuration()
                }
                if (v3Config?.new_blind_box_setting != null) {
                    val nowTime = System.currentTimeMillis()
                    val blindBoxSetting = v3Config?.new_blind_box_setting!!
                    // The config value is scaled by 1000. For example, 1.5 gives 1500 ms.
                    val blindBoxInterval: Float =
                        blindBoxSetting.blind_box_onclick * 1000f
                    // A tap within the interval of lastBlindBoxTime is refused with no toast. The
                    // time is updated only when a tap is accepted.
                    if (nowTime - lastBlindBoxTime < blindBoxInterval) {
                        return false
                    } else {
                        lastBlindBoxTime = nowTime
                    }
                }
            }
        }
        // A non-empty grey_status is shown as a toast and blocks the send. This is the last check.
        if (!TextUtil.isEmpty(gift.grey_status)) {
            ToastUtil.show(gift.grey_status)
            return false
        }
        return true
    }

    /** 按场景拉取礼物列表 */
    fun getGiftList(fromSend: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the first mic member's id, or an empty string when no one is on mic.
            val result: QuadeLioResponse? = repo.getQuadeLio(
                getGiftScene().value,
                micMembers.value.firstOrNull()?.member_id ?: "",
            )
            // A null result resets the rose count to 0.
            roseCount.emit(result?.rose_count ?: 0)
            // After a send, the gift effect replays only when the new rose count is larger than
            // the gift's price and that price is not 0. For example, 500 roses with a price of 100
            // replays it.
            if (fromSend && (result?.rose_count ?: 0) > (currentGift?.price
                    ?: 0) && (currentGift?.price ?: 0) != 0
            ) {
                currentGift?.let {
                    giftEvents.emit(it)
                }
            }
            // Gifts in the expiring tab with a positive expire get a bottom label showing their
            // remaining days. Entries are edited in place before the tabs are mapped.
            result?.tabs?.firstOrNull { it.key == RoomTagConstants.getExpireTabKey() }
                ?.let { targetTab ->
                    targetTab.gift_list?.forEach { gift ->
                        if (gift.expire > 0) {
                            gift.bottom_tag_desc =
                                "有效期" + gift.expire + "天"
                        }
                    }
                }
            // Copies the guide into the shared guideData instance instead of replacing it.
            result?.guide?.let {
                guideData.gift_id = it.gift_id
                guideData.type = it.type
            }
            // Tabs built here may show timestamp red dots, unlike the single-tab fetches. A null
            // tab list keeps the previous tabs.
            result?.tabs?.let { tabs ->
                tabStates.emit(tabs.map {
                    toTabState(it, true)
                })
            }
        }
    }

    /**
     * Changes no flow. Callers that need UI refresh should use updateSelectedTab.
     */
    fun setSelectedTabKey(key: String) {
        selectedTabKey = key
    }

    /** 小队 PK 轮次记录 */
    fun setPkRound(round: Int) {
        pkRound = round
    }

    /** 供 View 层写入 GiftScene 的入口（仅设置字段，不刷新 UI） */
    fun setEnterType(enterType: String?) {
        // Mutates the current GiftScene object in place. The StateFlow keeps the same reference,
        // so collectors are not notified.
        getGiftScene().value.enterType = enterType
    }

    fun setEnterUuid(enterUuid: String?) {
        getGiftScene().value.enterUuid = enterUuid
    }

    /**
     * The whole panel reloads for the new scene, including the 200 ms delay in getAllQuadeLioData.
     */
    fun setGiftScene(giftScene: GiftScene) {
        viewModelScope.launch(Dispatchers.IO) {
            // 切换 Scene 后同步面板状态并重新拉取面板数据
            this@LiveQuadeLioViewModel.giftScene.emit(giftScene)
            // Spectator scenes get the spectator style and never show the recharge tip or the
            // third flag. Other scenes show the tip only when showRechargeTip is set.
            panelState.emit(
                GiftPanelState(
                    if (GiftSceneUtil.isSpectator(giftScene)) {
                        SendQuadeLioFragment.spectatorStyle
                    } else {
                        SendQuadeLioFragment.defaultStyle
                    },
                    !GiftSceneUtil.isSpectator(giftScene) && giftScene.showRechargeTip,
                    !GiftSceneUtil.isSpectator(giftScene)
                )
            )
            // Called without a list, so the reload reuses the current mic members.
            getAllQuadeLioData()
        }
    }

    /** 背包Tab数据更新 */
    fun updateRucksackItems(list: List<Gift>?) {
        // Packet gifts (package_type 2) come first and all other gifts after them.
        val safeList = list ?: emptyList()
        val packets = safeList.filter { it.package_type == 2 }
        val others = safeList.filter { it.package_type != 2 }
        // The extra spanCount of capacity covers the largest possible set of placeholders.
        val combined = ArrayList<RucksackGiftItem>(
            packets.size + others.size + spanCount
        )
        combined.addAll(packets.map { RucksackGiftItem.from(it) })
        // 两组之间用占位补齐最后一行
        if (packets.isNotEmpty() && others.isNotEmpty()) {
            // Placeholders fill the last packet row, so the other gifts start on a new row. For
            // example, 6 packets with 4 per row give remainder 2 and add placeholders 0 and 1.
            // Nothing is added when either group is empty.
            val remainder = packets.size % spanCount
            if (remainder != 0) {
                for (index in 0 until spanCount - remainder) {
                    combined.add(RucksackGiftItem.placeholder(index))
                }
            }
        }
        combined.addAll(others.map { RucksackGiftItem.from(it) })
        // Replaces the whole grid, which drops any localSelected flags set by
        // markRucksackSelected.
        rucksackItems.value = combined
    }

    /** 供 View 层写入 GiftScene 的入口（仅设置字段，不刷新 UI） */
    fun setRecomId(recomId: String?) {
        // Null is stored as an empty string. Like setEnterType, it changes the scene in place with
        // no emission.
        getGiftScene().value.recomId = recomId ?: ""
    }

    /** 更新特定 Tab 的红点状态 */
    fun updateTabRedDot(key: String, show: Boolean) {
        // Retries until compareAndSet succeeds against the list read at the start. An unknown key
        // or an unchanged flag writes back the same list and returns.
        while (true) {
            val current = tabStates.value
            var updated = current
            val index = updated.indexOfFirst { it.key == key }
            // A new list is built with a copied entry, so collectors see a changed value rather
            // than an edited object.
            if (index >= 0 && updated[index].showRedDot != show) {
                updated = updated.toMutableList().apply {
                    this[index] = this[index].copy(showRedDot = show)
                }
            }
            if (tabStates.compareAndSet(current, updated)) {
                return
            }
        }
    }

    /** 显示成员信息弹窗 */
    fun showMemberInfoDialog(id: String) {
        // Emits the id and hides the panel in two separate coroutines, so their order at the
        // collector is not fixed.
        viewModelScope.launch {
            memberInfoId.emit(id)
        }
        hide()
    }

    /** 构造 QuadeLioTab 的 Tab UI 数据模型，集中处理红点/颜色 */
    private fun toTabState(quadeLioTab: QuadeLioTabResponse, canShowRedDot: Boolean): QuadeLioTabState {
        // The cache key combines the tab key and the scene type, so each tab keeps its own
        // last-seen time per scene.
        val key = "gift_red_dot_time_" + quadeLioTab.key + "_" + getGiftScene().value.sceneType
        // update_timestamp is multiplied by 1000 before it is compared with and stored in
        // KvStorage.
        val updateTime = quadeLioTab.update_timestamp * 1000
        val cachedTime = KvStorage.get().getLong(key)
        // The cache is updated even when canShowRedDot is false. A later call that allows dots
        // then finds the times equal and shows none.
        if (updateTime > 0 && cachedTime != updateTime) {
            KvStorage.get().putLong(key, updateTime)
        }
        // The package tab's dot always comes from RucksackRedDotManager and ignores canShowRedDot.
        val showRedDot = if (quadeLioTab.key == RoomTagConstants.getPackageTabKey()) {
            RucksackRedDotManager.getRedDotState().hasAnyDot
        } else {
            // Compares against the time read before the write. For example, cached 1000 and update
            // 2000 shows a dot this once, then the cache holds 2000.
            canShowRedDot && updateTime > cachedTime
        }
        // Falls back to a default tab name and an empty key. Spectator scenes get their own text
        // and highlight colours, and every tab except the unlight tab has the last flag set to
        // true.
        return QuadeLioTabState(
            quadeLioTab.tab_name ?: "经典",
            quadeLioTab.key ?: "",
            GiftTabKeyUtil.toSendType(
                quadeLioTab.key ?: ""
            ),
            quadeLioTab.gift_list,
            showRedDot,
            quadeLioTab.unsupport_multi,
            if (GiftSceneUtil.isSpectator(getGiftScene().value))
                "#999999" else "#66ffffff",
            if (GiftSceneUtil.isSpectator(getGiftScene().value)) "#FFAA00" else "#FEDB43",
            quadeLioTab.blind_status == 1,
            (quadeLioTab.key != RoomTagConstants.getUnlightTabKey())
        )
    }

    fun refreshRoseCounts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends an empty target id and changes only roseCount. A null result leaves the count
            // unchanged.
            val result: QuadeLioResponse? = repo.getQuadeLio(
                getGiftScene().value,
                ""
            )
            result?.let {
                roseCount.emit(it.rose_count)
            }
        }
    }

    /** 隐藏礼物面板 */
    fun hide() {
        // Only emits false on visible. The screen collecting it does the hiding.
        viewModelScope.launch {
            visible.emit(false)
        }
    }

    fun setPropTabSelected(isPropTab: Boolean) {
        // Passes the prop-tab flag to RucksackRedDotManager, whose state then flows back into the
        // package tab dot through the collector in init.
        RucksackRedDotManager.markRead(isPropTab)
    }

    fun updateFloatPosition(
        width: Int,
        height: Int,
        positionX: Int,
        positionY: Int,
        isFirst: Boolean
    ) {
        // Each call emits a new event on quadeLioEvents with the given size, position and first
        // flag.
        viewModelScope.launch(Dispatchers.IO) {
            quadeLioEvents.emit(QuadeLioEvent(width, height, positionX, positionY, isFirst))
        }
    }

    /** 刷新麦位成员列表与相关 UI */
    fun refreshMembers(
        list: List<Member>,
        refreshSwitchMemberBtn: Boolean = false,
        refreshRecomGift: Boolean = false,
        source: String
    ) {
        // The list is emitted first, so the collector in init already requests recommendations.
        // refreshRecomGift adds a second request for the same first member.
        viewModelScope.launch(Dispatchers.Default) {
            micMembers.emit(list)
            if (refreshRecomGift) {
                getRecomGift(list.firstOrNull()?.member_id)
            }
            // This only ever shows the button. Hiding it is left to updateSelectedTab and
            // getAllQuadeLioData.
            if (refreshSwitchMemberBtn) {
                switchMemberBtnVisible.emit(true)
            }
        }
    }

    /** 切换选中的 Tab 并刷新关联 UI */
    fun updateSelectedTab(key: String) {
        // The key is stored before the red dot is cleared and the button is recomputed, so every
        // step sees the new tab.
        viewModelScope.launch(Dispatchers.Default) {
            setSelectedTabKey(key)
            // The package tab's dot is cleared through setPropTabSelected instead, not here.
            if (key != RoomTagConstants.getPackageTabKey()) {
                updateTabRedDot(key, false)
            }
            val current = getMicMembers().value.firstOrNull()
            // The button shows only when the first mic member is in the room and the chosen tab
            // allows multiple targets. A tab missing from tabStates counts as allowing them.
            val shouldShow =
                LiveMemberCollector.isMemberInRoom(
                    current?.member_id ?: ""
                ) && getTabStates().value
                    .firstOrNull { it.key == key }
                    ?.unsupportMulti != true
            switchMemberBtnVisible.emit(shouldShow)
            // The tip shows only on the package tab, and only when the rucksack state fetched by
            // getPackageGift asks for it.
            val showTip =
                key == RoomTagConstants.getPackageTabKey() && selectedTab.value?.needShowTip == true
            giftTipVisible.emit(showTip)
            // Each of these visibility flags is true only for its own tab key, so switching tabs
            // turns the others off.
            cpAnnounceVisible.emit(key == RoomTagConstants.getCpTabKey())
            packageTabVisible.emit(
                key == RoomTagConstants.getPropTabKey()
            )
        }
    }

    /** 记录最近一次执行盲盒的时间戳 */
    private var lastBlindBoxTime: Long = 0L

}
