/*
 * Shows the reception room screen with a fixed title, and the "room_id" extra as its info line;
 * that line is empty when no id was passed.
 */
package com.yidui.ui.matchmaker

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * The matchmaker reception room a new member is sent to.
 */
open class MatchMakerReceptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "红娘接待"
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra("room_id") ?: ""
    }
}
