package com.yidui.feature.splash.page

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** The splash advert shown at start. */
class SplashYiDuiAdvActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start2_plain_screen)
        findViewById<TextView>(R.id.start2_title).text = "开屏广告"
    }
}
