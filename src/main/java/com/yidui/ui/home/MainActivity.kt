package com.yidui.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.message.ui.ConversationUtils
import app.message.ui.LikeMeBubbleManager
import app.router.RouterNavigator
import app.schema.SchemaRouter
import com.mltech.data.account.bean.ClientLocation
import com.yidui.event.EventBusManager
import com.yidui.feature.splash.page.SplashYiDuiAdvActivity
import com.yidui.ui.home.bean.MessageGuideTip
import com.yidui.ui.live.video.bean.BoostRedPackageCheckBean
import com.yidui.ui.live.video.bean.EventABPost
import com.yidui.ui.message.event.EventLikeMeBubble
import events.EventMainRefresh
import me.yidui.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.RouterHelper
import router.TabRouter
import ui.home.presenter.ConfigurationFetcher
import ui.home.presenter.MainPresenter
import ui.home.presenter.MainView

/**
 * The main screen, launched at start. Its presenter lets only a logged-in member stay (others go
 * to login with the deep link saved), then starts the home's requests, polls and popups.
 */
class MainActivity : AppCompatActivity(), MainView, MainPresenter.RedEnvelopeListener {

    lateinit var presenter: MainPresenter
        private set
    /** Runs the presenter's delayed tasks; cleared when this screen is destroyed. */
    private val handler = Handler(Looper.getMainLooper())
    val tabHelper = HomeTabHelper { tab, count -> showUnread(tab, count) }
    private var loggedIn = false
    private var foreground = false
    /** The exit flow (back press, then its dialogs) is under way: a finish now leaves the app. */
    private var exiting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        presenter = MainPresenter(this, this, handler)
        presenter.onActivityIntent(this, intent, false, savedInstanceState)
        loggedIn = presenter.initialize(null)
        if (!loggedIn) return
        val tabBar = findViewById<ViewGroup>(R.id.main_tab_bar)
        TabRouter.TABS.indices.forEach { index -> tabBar.getChildAt(index).setOnClickListener { showTab(index) } }
        showTab(intent)
        EventBusManager.register(this)
        presenter.initPushContext(this)
        presenter.doProcessNotifyClick(this, this, intent, false)
        presenter.checkScheme()
        presenter.trackHuaweiPush()
        presenter.checkAppUpdate()
        presenter.initTabHelper(this, tabHelper)
        presenter.initReplyNotificationUnread(this, tabHelper)
        presenter.initMainPresenterAsync(this)
        presenter.preloadAsync(this)
        presenter.scheduleMilianVipCheck()
        presenter.scheduleCupidTabCheck()
        presenter.setRedEnvelopeListener(this)
        presenter.postInviteDialogDelayed(30_000L)
        // The app's configurations are fetched and stored; what reads them once at opening (also the
        // red-envelope poll's interval) runs once they are in, or have failed.
        ConfigurationFetcher.fetch {
            if (isDestroyed) return@fetch
            // The message tab's "like me" bubble follows the unread say-hello count.
            LikeMeBubbleManager.isShow(this)
            presenter.checkRedEnvelope()
            if (presenter.shouldShowSplash()) {
                startActivity(Intent(this, SplashYiDuiAdvActivity::class.java))
            } else {
                presenter.startLocationUpload("MainActivity")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        presenter.onActivityIntent(this, intent, true, null)
        if (!loggedIn) return
        showTab(intent)
        presenter.doProcessNotifyClick(this, this, intent, true)
        presenter.checkScheme()
        presenter.trackHuaweiPush()
    }

    /** Shows the tab the intent names by index (the first by default). */
    private fun showTab(intent: Intent?) = showTab(intent?.getIntExtra(RouterHelper.EXTRA_TAB_INDEX, 0) ?: 0)

    /** Shows the tab at [index]: the page its route registered, its button selected. */
    private fun showTab(index: Int) {
        val tag = TabRouter.TABS.getOrNull(index) ?: return
        val page = RouterNavigator.openFragment(TabRouter.routeOf(tag)) ?: return
        supportFragmentManager.beginTransaction().replace(R.id.a4v, page, tag).commitAllowingStateLoss()
        val tabBar = findViewById<ViewGroup>(R.id.main_tab_bar)
        TabRouter.TABS.indices.forEach { tabBar.getChildAt(it).isSelected = it == index }
    }

    /** The tab's button shows its unread [count] after its name (none at 0). */
    private fun showUnread(tab: String, count: Int) {
        val button = findViewById<ViewGroup>(R.id.main_tab_bar)?.getChildAt(TabRouter.TABS.indexOf(tab)) as? TextView ?: return
        val name = button.text.toString().substringBefore(' ')
        button.text = if (count > 0) "$name $count" else name
    }

    override fun onResume() {
        super.onResume()
        foreground = true
        if (!loggedIn) return
        presenter.onMainResume()
        presenter.trackDailyFirstEnter()
        presenter.checkLocationStatus()
    }

    override fun onPause() {
        super.onPause()
        foreground = false
        if (loggedIn) presenter.resetMainActivityFlag()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (loggedIn) presenter.trackExitApp()
        if (presenter.interceptExitApp()) moveTaskToBack(true) else { exiting = true; presenter.checkExitDialog() }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        if (!loggedIn) return
        EventBusManager.unregister(this)
        if (findViewById<View>(R.id.main_like_me_bubble).visibility == View.VISIBLE) LikeMeBubbleManager.setShowing(false)
        presenter.release()
        if (exiting && isFinishing) presenter.clearAppCaches()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAbPost(event: EventABPost) {
        presenter.receiveAbPostMessage(event)
    }

    /**
     * The like-me bubble at the message tab's button prompts to open the like-me list; a tap hides it and
     * opens the like-me list as the message tab's like-me row does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeMeBubble(event: EventLikeMeBubble) {
        val bubble = findViewById<TextView>(R.id.main_like_me_bubble)
        bubble.visibility = View.VISIBLE
        LikeMeBubbleManager.setShowing(true)
        LikeMeBubbleManager.setLastShowTime(System.currentTimeMillis())
        bubble.setOnClickListener {
            bubble.visibility = View.GONE
            LikeMeBubbleManager.setShowing(false)
            ConversationUtils.openLikeMe(this, event.conversationId.orEmpty())
        }
    }

    /** The home tab last asked for; the small team ("heart moment") tab with its sub tab id. */
    var heartMomentTabId: String? = null
        private set

    fun gotoHeartMoment(tabId: String?) {
        heartMomentTabId = tabId ?: ""
    }

    /** The red-envelope poll found one waiting: open it where it says. */
    override fun onRedEnvelope(checkBean: BoostRedPackageCheckBean) {
        SchemaRouter.dispatchUrl(checkBean.url)
    }

    override fun isForeground(): Boolean = foreground

    /** Shows the message guide's tip at the bottom; a tap follows its link and hides it. */
    override fun refreshMessageTipView(tip: MessageGuideTip) {
        val view = findViewById<TextView>(R.id.main_message_tip)
        view.text = tip.content
        view.visibility = if (tip.show && !tip.content.isNullOrBlank()) View.VISIBLE else View.GONE
        view.setOnClickListener {
            tip.schema?.let { SchemaRouter.dispatchUrl(it) }
            view.visibility = View.GONE
        }
    }

    override fun getSchemeUrl(): String? = intent?.data?.toString()

    override fun exit() = finish()

    override fun refreshHomeList(location: ClientLocation) {
        EventBusManager.post(EventMainRefresh(true))
    }
}
