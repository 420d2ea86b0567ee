/*
 * Sends an API tracking event tagged with the conversation page, then asks the repository for the
 * member with omitVisitor fixed at 1.
 */
package app.member.info

import android.annotation.SuppressLint
import com.mltech.base.dot.model.DotApiModel
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.AppConfig
import dot.ApiDotReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("CheckResult")
class MemberInfoUseCase(val repository: MemberInfoRepository) {

    suspend fun loadData(id: String): V2Member? = withContext(Dispatchers.IO) {
        // The report is sent before the request, so it is recorded even when the fetch later
        // fails.
        val dotApiModel = DotApiModel().page("conversation")
        ApiDotReporter.getInstance().report("/members/info", dotApiModel)
        // The switch value is read but not used; omitVisitor is always 1
        AppConfig.getConfiguration()?.fixedMatchVisitorSwitch()
        // The repository's result is passed through unchanged, including null on failure.
        return@withContext repository.loadData(id, 1)
    }
}
