/*
 * Builds four text views in code, then creates a MePresenter once the view exists and starts all
 * of its loads. The presenter calls back through the MeView methods to fill the views. The tips
 * line and the prompt bubble start hidden, and only those callbacks show them. Banner, charm,
 * payment, achievement and daily-task results are received but not displayed.
 */
package com.yidui.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.ui.me.bean.CharmDetailBean
import com.yidui.ui.me.bean.DailyTaskBean
import com.yidui.ui.me.bean.MemberAchieveResponse
import contract.MeView
import mine.presenter.MePresenter

/**
 * The Me tab: the member's name and score, the review tip, and the prompts its presenter decides
 * on (upload an avatar, verify, complete the profile).
 */
class YiduiMeFragment2 : Fragment(), MeView {

    /**
     * Created in onViewCreated, after the lateinit views exist, because its callbacks write into
     * them.
     */
    private var presenter: MePresenter? = null
    private lateinit var nameView: TextView
    private lateinit var tipsView: TextView
    private lateinit var scoreView: TextView
    private lateinit var bubbleView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        nameView = TextView(context)
        tipsView = TextView(context).apply { visibility = View.GONE }
        scoreView = TextView(context)
        bubbleView = TextView(context).apply { visibility = View.GONE }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(nameView, tipsView, scoreView, bubbleView).forEach { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = MePresenter(requireContext(), this).also {
            // Every load starts each time the view is created, so a recreated view reloads
            // everything with a new presenter.
            it.loadMyInfos(true)
            it.loadBannerData()
            it.loadMyScore()
            it.loadCharmDetail()
            it.loadMineExtra()
            it.loadMemberAchieve()
            it.loadDailyTask()
        }
    }

    override fun notifyViewWithDataChanged() {
        nameView.text = presenter?.meData?.member?.nickname
    }

    override fun notifyTipsWithStatusChanged() {
        val status = presenter?.meData?.examineStatus
        tipsView.text = status?.tips
        // Visible only when examine is true; a null status or a false examine hides the tips line.
        tipsView.visibility = if (status?.examine == true) View.VISIBLE else View.GONE
    }

    override fun notifyBannerWithDataGot() {}

    override fun showPerfectInfosPromptBubble() = showBubble("完善资料，获得更多关注")

    override fun showUploadAvatarPromptBubble() = showBubble("上传头像，更容易被喜欢")

    /**
     * Both prompts share this one bubble view, so a later call replaces the earlier text.
     */
    private fun showBubble(text: String) {
        bubbleView.text = text
        bubbleView.visibility = View.VISIBLE
    }

    override fun notifyCharmLevel(data: CharmDetailBean) {}

    override fun notifyMyScore(score: Int) {
        scoreView.text = "资料完整度 $score"
    }

    override fun notifyRemoveCPPay(paid: Boolean) {}

    override fun notifyMemberAchieve(response: ResponseBaseBean<MemberAchieveResponse>?) {}

    override fun notifyDailyTask(task: DailyTaskBean) {}
}
