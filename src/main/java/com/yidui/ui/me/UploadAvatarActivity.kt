/*
 * Shows only the plain screen layout with a fixed title; it has no picker or upload of its own.
 */
package com.yidui.ui.me

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** The page where a member uploads an avatar. */
class UploadAvatarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start2_plain_screen)
        findViewById<TextView>(R.id.start2_title).text = "上传头像"
    }
}
