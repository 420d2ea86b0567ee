package live.bottomtools

import com.yidui.ui.gift.bean.MelveNixRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import service.ServiceLocator

/**
 * Sends a single gift from the input bar and reports the consume record.
 */
interface MsgInputToolsDataSource {
    fun fetchConsumeRecord(
        giftId: String,
        referId: String,
        roomId: String?,
        mode: Int?,
        count: Int,
        targetId: String?,
        packageGiftId: Int,
        liveId: String?,
        recomId: String?,
        referEvent: String?,
        sensorsRecomId: String?,
    ): Deferred<ConsumeResult>?
}

/** Outcome of a send: whether the server accepted it and its record. */
class ConsumeResult(private val success: Boolean, private val record: MelveNixRecord?) {
    fun isSuccess(): Boolean = success
    fun data(): MelveNixRecord? = record
}

interface MsgInputToolsApi {
    @FormUrlEncoded
    @POST("v3/gift/{id}")
    fun sendGift(
        @Path("id") giftId: String,
        @Field("refer_id") referId: String,
        @Field("scene_id") roomId: String?,
        @Field("mode") mode: Int?,
        @Field("count") count: Int,
        @Field("target_id") targetId: String?,
        @Field("package_gift_id") packageGiftId: Int,
        @Field("live_id") liveId: String?,
        @Field("recomId") recomId: String?,
        @Field("refer_event") referEvent: String?,
        @Field("sensors_recom_id") sensorsRecomId: String?,
    ): Call<MelveNixRecord>
}

class MsgInputToolsDataSourceImpl(
    private val api: MsgInputToolsApi = ServiceLocator.create(MsgInputToolsApi::class.java),
) : MsgInputToolsDataSource {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun fetchConsumeRecord(
        giftId: String,
        referId: String,
        roomId: String?,
        mode: Int?,
        count: Int,
        targetId: String?,
        packageGiftId: Int,
        liveId: String?,
        recomId: String?,
        referEvent: String?,
        sensorsRecomId: String?,
    ): Deferred<ConsumeResult> = scope.async {
        try {
            val response = api.sendGift(giftId, referId, roomId, mode, count, targetId, packageGiftId, liveId, recomId, referEvent, sensorsRecomId).execute()
            ConsumeResult(response.isSuccessful, response.body())
        } catch (e: Exception) {
            ConsumeResult(false, null)
        }
    }
}
