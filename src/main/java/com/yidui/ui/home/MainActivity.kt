package com.yidui.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.router.RouterNavigator
import me.yidui.R
import router.RouterHelper
import router.TabRouter

/**
 * The main screen, launched at start.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        showTab(intent)
        pendingLink = intent?.data
        // The message tab's "like me" bubble follows the unread say-hello count.
        app.message.ui.LikeMeBubbleManager.isShow(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showTab(intent)
        pendingLink = intent.data
    }

    /** Shows the tab the intent names by index (the first by default): the page its route registered. */
    private fun showTab(intent: Intent?) {
        val tag = TabRouter.TABS.getOrNull(intent?.getIntExtra(RouterHelper.EXTRA_TAB_INDEX, 0) ?: 0) ?: return
        val page = RouterNavigator.openFragment(TabRouter.routeOf(tag)) ?: return
        supportFragmentManager.beginTransaction().replace(R.id.a4v, page, tag).commitAllowingStateLoss()
    }

    /** A deep link (yidui://me.yidui/<path>) this screen was opened with, handled once it shows. */
    private var pendingLink: android.net.Uri? = null

    override fun onResume() {
        super.onResume()
        pendingLink?.let {
            pendingLink = null
            app.schema.SchemaRouter.dispatch(it)
        }
    }

    /** The home tab last asked for; the small team ("heart moment") tab with its sub tab id. */
    var heartMomentTabId: String? = null
        private set

    fun gotoHeartMoment(tabId: String?) {
        heartMomentTabId = tabId ?: ""
    }
}
