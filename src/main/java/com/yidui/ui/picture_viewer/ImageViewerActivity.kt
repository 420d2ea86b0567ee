/*
 * Shows, in the shared room layout, the fixed title "图片" and, as plain text, the entry of the
 * "images" list at "position".
 */
package com.yidui.ui.picture_viewer

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * Shows the pictures named by the "images" extra, starting at "position".
 */
open class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "图片"
        // A missing list or an out-of-range position, such as position 3 of a two-entry list,
        // shows an empty text instead of failing.
        findViewById<TextView>(R.id.sharedb_info).text = (intent.getStringArrayListExtra("images") ?: arrayListOf<String>()).getOrNull(intent.getIntExtra("position", 0)) ?: ""
    }
}
