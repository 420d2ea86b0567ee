/*
 * Shows a family's name on a screen made of a single TextView, fetched from the families endpoint
 * for the id in the "family_id" extra. onCreate sets up the view first, then reads the extra and
 * closes the screen when it is absent, and otherwise enqueues the request whose callback writes
 * both the window title and the text.
 */
package com.yidui.feature.live.familymanage

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.feature.live.familymanage.bean.MemberFamilyInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import service.ServiceLocator

/** A family's home page: its name, for the family id the intent carries. */
class FamilyHomeActivity : AppCompatActivity() {

    /**
     * Reached through ServiceLocator; the id fills the {id} segment, so id "42" requests
     * v3/families/42.
     */
    interface FamilyApi {
        @GET("v3/families/{id}")
        fun getFamily(@Path("id") id: String): Call<ResponseBaseBean<MemberFamilyInfo.FamilyInfo>>
    }

    private lateinit var nameView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nameView = TextView(this)
        setContentView(nameView)
        // finish() returns Unit, so this both closes the activity and ends onCreate before any
        // request is made.
        val familyId = intent.getStringExtra("family_id") ?: return finish()
        ServiceLocator.get(FamilyApi::class.java).getFamily(familyId).enqueue(object : Callback<ResponseBaseBean<MemberFamilyInfo.FamilyInfo>> {
            override fun onResponse(call: Call<ResponseBaseBean<MemberFamilyInfo.FamilyInfo>>, response: Response<ResponseBaseBean<MemberFamilyInfo.FamilyInfo>>) {
                // A response with no body or no data leaves the screen blank, as does a failure.
                val family = response.body()?.data ?: return
                title = family.name
                nameView.text = family.name
            }

            override fun onFailure(call: Call<ResponseBaseBean<MemberFamilyInfo.FamilyInfo>>, t: Throwable) {}
        })
    }
}
