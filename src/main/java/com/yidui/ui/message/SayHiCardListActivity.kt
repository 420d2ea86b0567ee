/*
 * Shows the shared room layout titled "打招呼", with the "source" extra as the info line, or an empty
 * line when the extra is missing.
 */
package com.yidui.ui.message

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * The list of say-hi cards received.
 */
open class SayHiCardListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "打招呼"
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra("source") ?: ""
    }
}
