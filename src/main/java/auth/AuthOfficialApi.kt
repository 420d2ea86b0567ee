/*
 * Declares the Retrofit endpoints for identity authentication, each returning a Deferred that
 * AuthOfficialRepo awaits.
 */
package auth

import com.mltech.core.common.api.ApiResult
import com.yidui.feature.auth.official.bean.AuthOfficialData
import com.yidui.feature.auth.official.bean.AuthOfficialReult
import apicall.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthOfficialApi {
    /**
     * The type argument is sent as the authType query parameter.
     */
    @GET("/v3/rc/auths/identity_service")
    fun fetchIdentityService(@Query("authType") type: String): Deferred<AuthOfficialData>

    @POST("/v3/rc/auths/identity_auth")
    fun postIdentityAuth(@Body result: AuthOfficialReult): Deferred<ApiResult>
}
