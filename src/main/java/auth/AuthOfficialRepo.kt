/*
 * Wraps AuthOfficialApi in suspend calls, creating the api through ServiceLocator once per repo
 * instance and turning null results into defaults.
 */
package auth

import com.yidui.feature.auth.official.bean.AuthOfficialData
import com.yidui.feature.auth.official.bean.AuthOfficialReult
import network.ServiceLocator

class AuthOfficialRepo {

    @JvmField
    val api: AuthOfficialApi = ServiceLocator.instance.create(AuthOfficialApi::class.java)

    suspend fun getAuthInfo(scene: String): AuthOfficialData {
        // A null result or null data yields an empty AuthOfficialData, so callers get a non-null
        // value.
        return api.fetchIdentityService(scene).awaitResult()?.data
            ?: AuthOfficialData()
    }

    suspend fun postAuthResult(data: AuthOfficialReult): Boolean {
        val result = api.postIdentityAuth(data).awaitResult()
        // Returns true when awaitResult yields a response, whatever the response body holds.
        return result != null
    }
}
