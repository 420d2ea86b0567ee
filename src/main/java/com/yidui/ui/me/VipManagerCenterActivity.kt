/*
 * Shows the VIP privileges screen with a fixed title. The info line shows the
 * "pref_vip_expire_time" extra as the end time, or a no-membership text when the extra is null or
 * empty.
 */
package com.yidui.ui.me

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** The member's VIP privileges page, showing when the VIP ends. */
class VipManagerCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "会员特权管理"
        val expire = intent.getStringExtra("pref_vip_expire_time")
        findViewById<TextView>(R.id.sharedb_info).text = if (expire.isNullOrEmpty()) "未开通会员" else "会员到期：$expire"
    }
}
