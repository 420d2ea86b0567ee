/*
 * Retrofit endpoints used by CustomerRepo. The token call returns a Deferred, and the link call
 * returns an ApiResultCall whose awaited result carries data, code and error.
 */
package app.customer.repo

import app.network.ApiResultCall
import com.yidui.ui.customer.repo.resp.GhbTokenResult
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CustomerWebLinkApi {
    @GET("v3/ghb/token")
    fun fetchGhbToken(): Deferred<GhbTokenResult?>

    @GET("v3/customer_service/dynamics/url")
    fun fetchDynamicLink(
        @Query("api_key") apiKey: String
    ): ApiResultCall<String>
}
