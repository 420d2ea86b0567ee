package com.yidui.feature.member.tvplay.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** The short-drama player. */
class TVPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start2_plain_screen)
        findViewById<TextView>(R.id.start2_title).text = "短剧"
    }
}
