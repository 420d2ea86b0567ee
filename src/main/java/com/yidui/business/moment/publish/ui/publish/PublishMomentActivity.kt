package com.yidui.business.moment.publish.ui.publish

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** The page where a member writes and publishes a moment. */
class PublishMomentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start2_plain_screen)
        findViewById<TextView>(R.id.start2_title).text = "发布动态"
    }
}
