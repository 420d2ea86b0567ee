/*
 * A dialog-style screen that reuses the sharedb_room_screen layout. It fills the title with a
 * fixed welcome and the info text with the uid extra, and shows one button that closes it. show()
 * is the entry point that packs the uid into the intent.
 */
package com.yidui.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/**
 * Welcomes back a member who was away, for the member id it is opened with.
 */
open class UserRecallDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        findViewById<TextView>(R.id.sharedb_title).text = "欢迎回来"
        findViewById<TextView>(R.id.sharedb_info).text = intent.getStringExtra(EXTRA_UID) ?: ""
        findViewById<Button>(R.id.sharedb_positive).apply {
            visibility = View.VISIBLE
            text = "知道了"
            setOnClickListener { finish() }
        }
    }

    companion object {
        const val EXTRA_UID = "uid"

        @JvmStatic
        fun show(context: Context, uid: String?) {
            val intent = Intent(context, UserRecallDialogActivity::class.java).putExtra(EXTRA_UID, uid)
            // Starting an activity from a context that is not an Activity, such as the application
            // context, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
