/*
 * Loads the member named by the "target_id" extra and fills the shared room layout: the title gets
 * the nickname, the info line gets the summary texts, and one added text view gets the detail
 * rows, tags and notice. The collectors start before the load, so whatever the view model emits
 * after the two member updates and the compliance request reaches the screen.
 */
package com.yidui.ui.member_detail

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.member.info.MemberInfoRepository
import com.yidui.model.ext.ExtCurrentMember
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import me.yidui.R
import memberinfo.MemberInfoViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A member's profile (route "/member/detail", the "target_id" extra): the nickname, the summary
 * line, the profile rows and tags that [MemberInfoViewModel] builds, and the compliance notice.
 */
class MemberDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_room_screen)
        // Without the extra the screen closes and nothing else is set up.
        val targetId = intent.getStringExtra("target_id") ?: return finish()
        val model = ViewModelProvider(this)[MemberInfoViewModel::class.java]
        val rows = TextView(this).also { findViewById<FrameLayout>(R.id.sharedb_container).addView(it) }
        lifecycleScope.launch {
            model.summaryTextsFlow.collect { texts -> findViewById<TextView>(R.id.sharedb_info).text = texts.filterNotNull().joinToString(" | ") }
        }
        lifecycleScope.launch {
            // combine emits only after all three flows have emitted once. For example, items
            // [("身高","170")], no tags and notice "N" give "身高：170", an empty line, then "N".
            combine(model.detailItemsFlow, model.tagTextsFlow, model.complianceInfoFlow) { items, tags, compliance ->
                (items.map { "${it.title}：${it.desc}" } + tags.joinToString(" ") + listOfNotNull(compliance?.notice)).joinToString("\n")
            }.collect { rows.text = it }
        }
        lifecycleScope.launch {
            // A null load leaves the title unset and skips both view-model updates.
            val member = MemberInfoRepository().loadData(targetId, 0) ?: return@launch
            findViewById<TextView>(R.id.sharedb_title).text = member.nickname
            val mine = ExtCurrentMember.mine(this@MemberDetailActivity)
            model.fakeFlowUpdateMemberInfo(member, mine)
            model.fakeFlowUpdateMemberInfoMiYouVest(member, mine)
        }
        // Started regardless of whether the member loads.
        model.getComplianceInfo(targetId)
    }
}
