/*
 * Hosts the recent-visitor fragment in a container with a generated id. The fragment is added only
 * on first creation. After recreation the fragment manager restores the one already there, so no
 * second copy is stacked.
 */
package com.yidui.ui.message.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.yidui.ui.message.fragment.RecentVisitorCardUI

/** The page of the member's recent visitors. */
class VisitorRecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, RecentVisitorCardUI()).commitNow()
        }
    }
}
