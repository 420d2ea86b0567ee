/*
 * Five methods carry no data and only signal a change or ask for a prompt bubble. The other five
 * hand the view its new value, such as a charm level, score or daily task.
 */
package contract

import com.yidui.ui.me.bean.CharmDetailBean
import com.yidui.ui.me.bean.DailyTaskBean
import com.yidui.ui.me.bean.MemberAchieveResponse
import com.mltech.core.common.api.ResponseBaseBean

/** The Me tab as its presenter drives it. */
interface MeView {
    fun notifyViewWithDataChanged()
    fun notifyTipsWithStatusChanged()
    fun notifyBannerWithDataGot()
    fun showPerfectInfosPromptBubble()
    fun showUploadAvatarPromptBubble()
    fun notifyCharmLevel(data: CharmDetailBean)
    fun notifyMyScore(score: Int)
    fun notifyRemoveCPPay(paid: Boolean)
    /**
     * The response can be null, so the view must cope with a missing result.
     */
    fun notifyMemberAchieve(response: ResponseBaseBean<MemberAchieveResponse>?)
    fun notifyDailyTask(task: DailyTaskBean)
}
