package app.liveroom.authrecord

import com.mltech.core.liveroom.ui.authrecord.StartAuthRecordBody
import com.mltech.core.liveroom.ui.authrecord.StartAuthRecordResponse
import hb.a0e
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthRecordApi {
    /**
     * Relative path, so it resolves against the Retrofit instance's base URL.
     */
    @POST("v3/cash_requests/start_auth_record")
    fun startAuthRecord(@Body body: StartAuthRecordBody): a0e<StartAuthRecordResponse>
}
