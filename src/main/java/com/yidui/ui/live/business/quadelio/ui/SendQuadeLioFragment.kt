/*
 * The gift panel, built in code. onCreate creates a LiveQuadeLioViewModel backed by a
 * QuadeLioRepo. onViewCreated starts the view model's loaders, then collects its flows to redraw
 * the rose balance and tabs, show confirm dialogs, shift the panel and remove it when it is
 * hidden. Tapping a tab changes the selection and refreshes or resets the panel. Tapping a gift
 * either binds a relation or sends the gift, counting quick repeats of the same gift. setTargets
 * and moveGuide use the view lifecycle, so they work only while the view exists.
 */
package com.yidui.ui.live.business.quadelio.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.live.quadelio.LiveQuadeLioViewModel
import app.live.quadelio.bindRelationWithGift
import app.live.quadelio.collectRoomState
import app.live.quadelio.fetchQuadeLioData
import app.live.quadelio.firstMemberIdUpdate
import app.live.quadelio.luckyBoxGuideUpdate
import app.live.quadelio.observeGiftBoardRefresh
import app.live.quadelio.refreshQuadeLio
import app.live.quadelio.repeatClickEmitter
import app.live.quadelio.resetQuadeLio
import app.live.quadelio.selectQuadeLioMember
import app.live.quadelio.selectedMemberUpdate
import app.live.quadelio.setTargetMemberId
import app.live.quadelio.showQuadeLioBoard
import app.live.quadelio.updateQuadeLioTarget
import app.room.mode.RoomTagConstants
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.live.business.quadelio.bean.QuadeLioTabState
import com.yidui.ui.me.bean.Member
import gift.send.GiftScene
import gift.send.SendGiftModel
import giftrepo.QuadeLioRepo
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The gift panel: the rose balance, the tabs and their gifts, and sending to the selected members.
 */
class SendQuadeLioFragment : Fragment() {

    /**
     * It is assigned only in onCreate. Reading it earlier throws, because it is lateinit.
     */
    lateinit var viewModel: LiveQuadeLioViewModel
        private set

    private lateinit var roseView: TextView
    private lateinit var tabBar: LinearLayout
    private lateinit var giftList: LinearLayout
    /**
     * The time is kept in a Ref.LongRef so the same holder, not a copy of the value, is passed to
     * repeatClickEmitter.
     */
    private val lastClickTime = Ref.LongRef()
    private var repeatCount = 0
    /**
     * It is -1 before any send, so the first tap is not a repeat.
     */
    private var lastGiftId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds a LiveQuadeLioViewModel. Scoping it to
        // this fragment keeps the same instance across recreation.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveQuadeLioViewModel(QuadeLioRepo()) as T
        }).get(LiveQuadeLioViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        roseView = TextView(context)
        tabBar = LinearLayout(context)
        giftList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(roseView)
        root.addView(tabBar)
        root.addView(ScrollView(context).apply { addView(giftList) })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = viewModel
        // These collectors run on the view lifecycle, so they stop when the view is destroyed and
        // restart with a new view.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { vm.observeGiftBoardRefresh() }
        scope.launch { vm.collectRoomState() }
        scope.launch { vm.fetchQuadeLioData() }
        vm.showQuadeLioBoard()
        scope.launch { vm.getRoseCount().collect { roseView.text = "玫瑰 $it" } }
        scope.launch { vm.getTabStates().collect { showTabs(it) } }
        // An empty content falls back to a prompt with the gift's name.
        scope.launch { vm.getSpendGiftDialog().collect { confirm(it.content.ifEmpty { "确认赠送${it.gift.name}？" }, it.onConfirm) } }
        scope.launch { vm.getSelfSendDialog().collect { confirm("确认送给自己？", it.onConfirm) } }
        // When the panel is hidden it removes itself. commitAllowingStateLoss lets the removal go
        // through even after state has been saved.
        scope.launch { vm.getVisible().collect { if (!it) parentFragmentManager.beginTransaction().remove(this@SendQuadeLioFragment).commitAllowingStateLoss() } }
        scope.launch { vm.getQuadeLioEvents().collect { event -> view.translationX = event.positionX.toFloat() } }
        // The scene comes from newInstance. It is set after the collectors start, and a fragment
        // without arguments skips it.
        arguments?.getSerializable(ARG_SCENE)?.let { vm.setGiftScene(it as GiftScene) }
    }

    /** Sets the members gifts go to, and loads what each tab offers for them. */
    fun setTargets(members: List<Member>) {
        val vm = viewModel
        // viewLifecycleOwner throws when there is no view, so this must be called between
        // onCreateView and onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            selectedMemberUpdate(members, vm, true, true, "gift_panel")
            firstMemberIdUpdate(vm, members)
        }
        vm.selectQuadeLioMember(members)
        vm.setTargetMemberId(members)
        vm.updateQuadeLioTarget(members)
    }

    /** Moves the lucky-box guide over the panel. */
    fun moveGuide(width: Int, height: Int, x: Int, y: Int, onRecommend: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch { luckyBoxGuideUpdate(width, height, x, y, onRecommend, viewModel) }
    }

    private fun showTabs(tabs: List<QuadeLioTabState>) {
        tabBar.removeAllViews()
        // Only tabs with isShow get a button. A red dot is shown by appending "•" to the name.
        tabs.filter { it.isShow }.forEach { tab ->
            tabBar.addView(Button(requireContext()).apply {
                text = if (tab.showRedDot) "${tab.name}•" else tab.name
                setOnClickListener { selectTab(tab) }
            })
        }
        // Each new tab list shows the gifts of the first visible tab, whichever tab was chosen
        // before.
        tabs.firstOrNull { it.isShow }?.let { showGifts(it.giftList) }
    }

    private fun selectTab(tab: QuadeLioTabState) {
        viewModel.updateSelectedTab(tab.key)
        // The package tab resets the panel and turns off the prop-tab selection; every other tab
        // refreshes instead.
        if (tab.key == RoomTagConstants.getPackageTabKey()) {
            app.live.quadelio.RucksackTracker.trackTabClick()
            viewModel.setPropTabSelected(false)
            viewModel.resetQuadeLio()
        } else {
            viewModel.refreshQuadeLio()
        }
        showGifts(tab.giftList)
    }

    private fun showGifts(gifts: List<Gift>?) {
        giftList.removeAllViews()
        gifts.orEmpty().forEach { gift ->
            giftList.addView(Button(requireContext()).apply {
                text = "${gift.name} ${gift.price}"
                setOnClickListener { send(gift) }
            })
        }
    }

    private fun send(gift: Gift) {
        // A gift with binding_info goes to relation binding instead of being sent, and it leaves
        // the repeat counters untouched.
        if (gift.binding_info != null) {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.bindRelationWithGift(gift) }
            return
        }
        val now = System.currentTimeMillis()
        // A tap is a repeat when it is the same gift within 3000 ms of the previous tap. The time
        // is updated on every tap, so the window slides. Example: gift 7 tapped at 0, 2000 and
        // 5500 ms gives counts 1, 2 and 1.
        val repeat = gift.gift_id == lastGiftId && now - lastClickTime.element < REPEAT_WINDOW_MS
        repeatCount = if (repeat) repeatCount + 1 else 1
        lastGiftId = gift.gift_id
        lastClickTime.element = now
        // The gift list's contentDescription becomes "x<count>" only when more than one gift was
        // sent.
        val model = SendGiftModel(gift, isRepeatClick = repeat, onSuccess = { count, _ -> if (count > 1) giftList.contentDescription = "x$count" })
        // The emitter gets the count and the shared time holder before the send request is made.
        repeatClickEmitter(model, repeatCount, lastClickTime)
        viewModel.sendGift(model, "gift_panel")
    }

    private fun confirm(message: String, onConfirm: () -> Unit) {
        // Cancel only closes the dialog; OK runs onConfirm.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
    }

    companion object {
        /** Panel style of a room's audience. */
        const val spectatorStyle = 1

        /** Panel style of members on the mic. */
        const val defaultStyle = 0

        /**
         * The argument key under which newInstance stores the scene, which onViewCreated reads
         * back.
         */
        private const val ARG_SCENE = "gift_scene"
        private const val REPEAT_WINDOW_MS = 3000L

        @JvmStatic
        fun newInstance(scene: GiftScene): SendQuadeLioFragment = SendQuadeLioFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_SCENE, scene) }
        }
    }
}
