/*
 * Shows the small team id carried by the intent and offers a button that opens that team's room
 * through LiveGroupActivity.start, with "group_detail" as its source.
 */
package com.yidui.ui.live.group

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.yidui.R

/** A small team's detail page, for the team id the intent carries; it can open the team's room. */
class GroupDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        // Without the id the screen closes before any view is filled; return finish() compiles
        // because finish returns Unit.
        val smallTeamId = intent.getStringExtra(LiveGroupActivity.EXTRA_SMALL_TEAM_ID) ?: return finish()
        findViewById<TextView>(R.id.sharedb_title).text = "小队详情"
        findViewById<TextView>(R.id.sharedb_info).text = "小队 ID：$smallTeamId"
        findViewById<Button>(R.id.sharedb_positive).apply {
            visibility = View.VISIBLE
            text = "进入小队"
            setOnClickListener { LiveGroupActivity.start(this@GroupDetailActivity, smallTeamId, "group_detail") }
        }
    }
}
