/*
 * Retrofit interface that fetches a member's compliance information by target id, returned as an
 * ApiCall.
 */
package memberdetail

import com.yidui.ui.member_detail.model.ComplianceInfo
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

interface MemberDetailApi {
    @GET("v3/members/compliance_info")
    fun getComplianceInfo(@Query("target_id") targetId: String?): ApiCall<ComplianceInfo>
}
