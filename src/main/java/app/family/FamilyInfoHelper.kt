/*
 * Keeps the family id of the signed-in member, keyed by the member id it was fetched for. The
 * first getFamilyId call for a new member starts an asynchronous fetch and returns null; later
 * calls return whatever the reply stored. A failed request clears the key, so the next call
 * fetches again.
 */
package app.family

import com.yidui.feature.live.familymanage.bean.MemberFamilyInfo
import fb.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The signed-in member's family, fetched once per member and kept. */
object FamilyInfoHelper {

    interface FamilyInfoApi {
        @GET("v3/families/member_info")
        fun getMemberFamilyInfo(@Query("member_id") memberId: String?): Call<MemberFamilyInfo>
    }

    /**
     * Volatile because the reply callback writes these fields while callers read them.
     */
    @Volatile
    private var familyId: String? = null
    @Volatile
    private var fetchedFor: String? = null

    /** The family id as last fetched; for a member not fetched yet, null until the fetch answers. */
    @JvmStatic
    fun getFamilyId(): String? {
        val uid = family.FamilyInfoHelper.getUserId()
        if (uid.isNullOrEmpty()) return null
        if (uid != fetchedFor) {
            fetchedFor = uid
            familyId = null
            ServiceLocator.get(FamilyInfoApi::class.java).getMemberFamilyInfo(uid).enqueue(object : Callback<MemberFamilyInfo> {
                override fun onResponse(call: Call<MemberFamilyInfo>, response: Response<MemberFamilyInfo>) {
                    // A reply for a member who is no longer current is dropped.
                    if (fetchedFor == uid) familyId = response.body()?.family_info?.id
                }

                override fun onFailure(call: Call<MemberFamilyInfo>, t: Throwable) {
                    if (fetchedFor == uid) fetchedFor = null
                }
            })
        }
        return familyId
    }
}
