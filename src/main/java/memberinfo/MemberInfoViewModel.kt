/*
 * Turns a member record into display data for a profile page and publishes it through flows that a
 * UI can collect. fakeFlowUpdateMemberInfo builds a flat list of summary strings,
 * fakeFlowUpdateMemberInfoMiYouVest builds titled rows and then the member's tag names, and
 * getComplianceInfo fetches compliance data on the IO dispatcher. Both row builders emit into the
 * same detailItems flow, so collectors see whichever layout ran last. Location always prefers the
 * current city and falls back to v2Member.location when the city is null or blank.
 */
package memberinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mltech.core.common.utils.AppContextHolder
import com.vest.member_detail.model.BaseInfoMiYouVestBean
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.member_detail.model.ComplianceInfo
import com.yidui.utils.AppConfig
import com.yidui.utils.ChannelReview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import memberdetail.MemberDetailApi
import network.ServiceLocator

class MemberInfoViewModel : ViewModel() {

    /**
     * Replay of one with DROP_OLDEST means emit never suspends, and a collector that subscribes
     * after a build still receives the latest list.
     */
    private val summaryTexts = MutableSharedFlow<List<String?>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val summaryTextsFlow: SharedFlow<List<String?>> = summaryTexts.asSharedFlow()

    private val tagTexts = MutableSharedFlow<List<String>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val tagTextsFlow: SharedFlow<List<String>> = tagTexts.asSharedFlow()

    private val detailItems = MutableSharedFlow<List<BaseInfoMiYouVestBean>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val detailItemsFlow: SharedFlow<List<BaseInfoMiYouVestBean>> = detailItems.asSharedFlow()

    /**
     * Stays null until a fetch completes, and becomes null again if a fetch returns no body.
     */
    private val complianceInfo = MutableStateFlow(null as ComplianceInfo?)
    val complianceInfoFlow: StateFlow<ComplianceInfo?> = complianceInfo.asStateFlow()

    /**
     * Entries keep this order: location, height, profession, education plus university, every tag
     * name, hometown, salary, living condition, marriage; empty fields are skipped rather than
     * left as gaps.
     */
    private suspend fun collectSummaryTexts(v2Member: V2Member, member: CurrentMember?) {
        val texts = ArrayList<String?>()

        // 地区
        var location = v2Member.current_location?.city
        // Example: city is "" and location is "X", so "X" is used; a non-blank city wins over
        // location.
        location = if (location == null || strings.StringUtils.isBlank(location)) {
            v2Member.location
        } else {
            location
        }
        if (!strings.StringUtils.isBlank(location)) {
            texts.add(location)
        }

        // 身高
        val height = v2Member.height
        // A height of zero or below counts as unset; 170 becomes "170cm".
        if (height > 0) {
            texts.add(v2Member.height.toString() + "cm")
        }

        // 职业
        if (!common.StringUtils.isEmpty(v2Member.detail?.profession)) {
            texts.add(v2Member.detail?.profession)
        }

        // 教育，大学
        var education = ""
        if (!common.StringUtils.isEmpty(v2Member.detail?.education) && v2Member.detail != null) {
            education = v2Member.detail?.education ?: ""
        }
        // Joins with one space: education "A" and university "B" give "A B", while university
        // alone gives just "B".
        if (!common.StringUtils.isEmpty(v2Member.detail?.university)) {
            education += if (common.StringUtils.isEmpty(education)) {
                v2Member.detail?.university ?: ""
            } else {
                " " + v2Member.detail?.university
            }
        }
        // The trimmed copy is only used for the check, so a whitespace-only result is dropped but
        // the untrimmed text is what gets added.
        if (!common.StringUtils.isEmpty(education.trim())) {
            texts.add(education)
        }

        // 所有标签
        val tags = v2Member.members_tags
        // Tag names also go into this summary list, so they appear both here and in tagTextsFlow.
        if (tags != null) {
            for (currTag in tags) {
                if (!common.StringUtils.isEmpty(currTag.tag_name)) {
                    texts.add(currTag.tag_name)
                }
            }
        }

        // 标签展示： 家乡
        if ((!common.StringUtils.isEmpty(v2Member.hometown))) {
            // Hometown is prefixed with its label and a space, unlike profession or education,
            // which are added bare.
            val hometown = "家乡 " + v2Member.hometown
            texts.add(hometown)
        }

        // 月收入
        if (!common.StringUtils.isEmpty(v2Member.detail?.salary)) {
            texts.add("月收入 " + v2Member.detail?.salary)
        }

        // 购房状态
        if (!common.StringUtils.isEmpty(v2Member.detail?.living_condition)) {
            texts.add(v2Member.detail?.living_condition.toString())
        }

        // 婚姻状态
        if (!common.StringUtils.isEmpty(v2Member.detail?.marriage)) {
            texts.add(v2Member.detail?.marriage.toString())
        }
        // Emitting replaces the replayed list, so a later call fully overwrites the previous
        // summary.
        summaryTexts.emit(texts)
    }

    /**
     * Rows follow this order: height, hometown, location, education, salary, profession, living
     * condition, marriage, app ID, and optionally IP region.
     */
    private suspend fun collectDetailItems(v2Member: V2Member, member: CurrentMember?) {
        val items = ArrayList<BaseInfoMiYouVestBean>()
        if (v2Member.height > 0) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "身高"
                desc = v2Member.height.toString() + "cm"
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.hometown)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "家乡"
                desc = v2Member.hometown
            })
        }
        var location = v2Member.current_location?.city
        location = if (location == null || strings.StringUtils.isBlank(location)) {
            v2Member.location
        } else {
            location
        }
        if (!strings.StringUtils.isBlank(location)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "所在地"
                desc = location
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.education)) {
            v2Member.detail?.education
            items.add(BaseInfoMiYouVestBean().apply {
                title = "学历"
                desc = v2Member.detail?.education
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.salary)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "月收入"
                desc = v2Member.detail?.salary
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.profession)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "职业"
                desc = v2Member.detail?.profession
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.living_condition)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "购房状态"
                desc = v2Member.detail?.living_condition
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.marriage)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "婚姻状态"
                desc = v2Member.detail?.marriage
            })
        }
        // The ID row is added unconditionally, so the emitted list always has at least one row
        // even when every profile field is empty.
        items.add(BaseInfoMiYouVestBean().apply {
            title = AppContextHolder.getAppName() + "ID"
            desc = v2Member.member_id
        })
        // A null configuration counts the same as showIP() returning false, so the IP row is
        // hidden in both cases.
        if (AppConfig.getV3Configuration()?.showIP() == true) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "IP属地"
                // An empty province still produces the row, labelled unknown, so the row's
                // presence depends only on the config flag.
                desc = if (common.StringUtils.isEmpty(v2Member.ip_province)) "未知" else v2Member.ip_province
            })
        }
        detailItems.emit(items)
    }

    /**
     * Keeps member tag order and skips empty names; a null tag list still emits an empty list,
     * which clears any replayed tags.
     */
    private suspend fun collectTagTexts(v2Member: V2Member, member: CurrentMember?) {
        val texts = ArrayList<String>()
        val tags = v2Member.members_tags
        if (tags != null) {
            for (currTag in tags) {
                if (!common.StringUtils.isEmpty(currTag.tag_name)) {
                    texts.add(currTag.tag_name)
                }
            }
        }
        tagTexts.emit(texts)
    }

    /**
     * Uses a different row order and different labels for the same fields, and emits into
     * detailItems just as collectDetailItems does, so the UI needs no separate subscription for
     * this layout.
     */
    private suspend fun collectMiYouVestItems(v2Member: V2Member, member: CurrentMember?) {
        val items = ArrayList<BaseInfoMiYouVestBean>()
        if (!common.StringUtils.isEmpty(v2Member.hometown)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "家乡"
                desc = v2Member.hometown
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.profession)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "工作"
                desc = v2Member.detail?.profession
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.living_condition)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "买房"
                desc = v2Member.detail?.living_condition
            })
        }
        var location = v2Member.current_location?.city
        location = if (location == null || strings.StringUtils.isBlank(location)) {
            v2Member.location
        } else {
            location
        }
        if (!strings.StringUtils.isBlank(location)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "位置"
                desc = location
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.marriage)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "结婚"
                desc = v2Member.detail?.marriage
            })
        }
        if (v2Member.height > 0) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "身高"
                desc = v2Member.height.toString() + "cm"
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.education)) {
            v2Member.detail?.education
            items.add(BaseInfoMiYouVestBean().apply {
                title = "学历"
                desc = v2Member.detail?.education
            })
        }
        if (!common.StringUtils.isEmpty(v2Member.detail?.salary)) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "月收入"
                desc = v2Member.detail?.salary
            })
        }
        // Same ID and IP rules as collectDetailItems, placed at the end after the profile rows.
        items.add(BaseInfoMiYouVestBean().apply {
            title = AppContextHolder.getAppName() + "ID"
            desc = v2Member.member_id
        })
        if (AppConfig.getV3Configuration()?.showIP() == true) {
            items.add(BaseInfoMiYouVestBean().apply {
                title = "IP属地"
                desc = if (common.StringUtils.isEmpty(v2Member.ip_province)) "未知" else v2Member.ip_province
            })
        }
        detailItems.emit(items)
    }


    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared; only the
     * summary flow is refreshed here.
     */
    fun fakeFlowUpdateMemberInfo(member: V2Member, currentMember: CurrentMember?) {
        viewModelScope.launch {
            launch {
                collectSummaryTexts(member, currentMember)
            }
        }
    }

    fun fakeFlowUpdateMemberInfoMiYouVest(member: V2Member, currentMember: CurrentMember?) {
        viewModelScope.launch {
            launch {
                // The layout is checked on every call, so a change in ChannelReview takes effect
                // on the next update.
                if (ChannelReview.useAlternateLayout()) {
                    collectMiYouVestItems(member, currentMember)
                } else {
                    collectDetailItems(member, currentMember)
                }
                // Runs after the rows have been emitted in the same coroutine, so detail rows
                // always arrive before the tag list for a given call.
                collectTagTexts(member, currentMember)
            }
        }
    }

    /**
     * The targetId is passed through unchanged, including null, and the network call runs on the
     * IO dispatcher so it stays off the main thread.
     */
    fun getComplianceInfo(targetId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Whatever the call yields, including a null body, is emitted; a StateFlow ignores a
            // value equal to its current one.
            complianceInfo.emit(
                ServiceLocator
                    .getService(MemberDetailApi::class.java)
                    .getComplianceInfo(targetId)
                    .execute(true, false)?.body()
            )
        }
    }
}
