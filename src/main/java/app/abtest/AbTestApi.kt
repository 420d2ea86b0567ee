/*
 * Declares the Retrofit endpoints for experiment assignment: a GET that takes ids as a query
 * parameter and a POST that takes a request body. Each returns a Deferred map of response beans.
 */
package app.abtest

import com.yidui.abtest.new_test.bean.ABNewExperimentResponse
import com.yidui.abtest.new_test.bean.ABNewExperimentV2Response
import com.yidui.abtest.new_test.bean.ABNewTestV2Request
import network.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AbTestApi {

    @GET("v3/new_ab_test/group")
    fun getAbGroup(@Query("eids") eids: String): Deferred<Map<String, ABNewExperimentResponse>>

    @POST("v3/new_ab_test/group_v2")
    fun getAbGroupV2(@Body body: ABNewTestV2Request): Deferred<Map<String, ABNewExperimentV2Response>>

}
