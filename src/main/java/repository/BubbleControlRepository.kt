package repository

import app.network.ResultCall
import com.yidui.ui.message.bean.BubbleControlData
import fb.ServiceLocator
import retrofit2.http.GET
import retrofit2.http.Query

/** The chat bubble one member shows another, from the server, kept per pair once loaded. */
class BubbleControlRepository {

    interface BubbleApi {
        @GET("v3/conversation/payment/bubble_control")
        fun getBubbleControl(@Query("member_id") memberId: String, @Query("target_id") targetId: String): ResultCall<BubbleControlData>
    }

    private val cache = HashMap<String, BubbleControlData>()

    /** The bubble [meId] shows [otherId]; null when the server has none or the request failed. */
    suspend fun getBubbleControl(meId: String, otherId: String): BubbleControlData? {
        val key = "$meId:$otherId"
        cache[key]?.let { return it }
        val result = ServiceLocator.get(BubbleApi::class.java).getBubbleControl(meId, otherId).await(showToast = false)
        val data = result?.takeIf { it.isSuccess }?.data ?: return null
        cache[key] = data
        return data
    }
}
