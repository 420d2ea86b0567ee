package com.yidui.ui.matchmaker

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** The newer matchmaker reception room a new member is sent to. */
class MatchMakerReceptionActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start2_plain_screen)
        findViewById<TextView>(R.id.start2_title).text = "红娘接待"
    }
}
