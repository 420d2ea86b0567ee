/*
 * Retrofit declaration of one POST call that sends a StartAuthRecordBody and returns the
 * StartAuthRecordResponse wrapped in a Deferred.
 */
package app.liveroom.authrecord

import com.mltech.core.liveroom.ui.authrecord.StartAuthRecordBody
import com.mltech.core.liveroom.ui.authrecord.StartAuthRecordResponse
import network.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthRecordApi {
    @POST("v3/cash_requests/start_auth_record")
    fun startAuthRecord(@Body body: StartAuthRecordBody): Deferred<StartAuthRecordResponse>
}
