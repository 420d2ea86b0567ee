/*
 * Reads and changes a family room's red packets through the server API and keeps the answers in
 * flows the room observes. Fetched info is routed by category: "pop" packets are emitted into a
 * shared-flow queue, the "room" packet replaces the room-info state, and any other category
 * replaces the current-packet state. Accepted sends and dismissals set the updates state to the
 * server's returned data. Each observe method returns the same flow instance for the life of the
 * object.
 */
package datasource

import app.network.ResultCall
import app.json.JsonParser
import fb.ServiceLocator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.RedPacketData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The family-room red packets: their state on the server and what the room shows of them. */
interface RedPacketDataSource {
    suspend fun getRedPacketInfo(category: String): RedPacketData?

    suspend fun queueAction(action: String, data: String)

    suspend fun dismissRedPacket(category: String)

    suspend fun sendRedPacket(roomId: String, liveId: String, mode: Int, category: String)

    fun observeQueue(): Flow<RedPacketData>

    fun observeRoomInfo(): StateFlow<RedPacketData?>

    fun observeRedPacket(): StateFlow<RedPacketData?>

    fun observeRedPacketUpdates(): StateFlow<RedPacketData?>
}

/**
 * [RedPacketDataSource] over the server: fetched red packets of the "pop" category join the queue,
 * the room's packet ("room") its room info, any other its current packet; sends and dismissals
 * publish the server's answer as an update.
 */
class RemoteRedPacketDataSource(
    private val api: RedPacketApi = ServiceLocator.get(RedPacketApi::class.java)
) : RedPacketDataSource {

    interface RedPacketApi {
        @GET("v3/family_room/red_packet/info")
        fun getInfo(@Query("category") category: String): ResultCall<RedPacketData>

        @FormUrlEncoded
        @POST("v3/family_room/red_packet/queue")
        fun queueAction(@Field("action") action: String, @Field("data") data: String): ResultCall<Any>

        @FormUrlEncoded
        @POST("v3/family_room/red_packet/dismiss")
        fun dismiss(@Field("category") category: String): ResultCall<RedPacketData>

        @FormUrlEncoded
        @POST("v3/family_room/red_packet/send")
        fun send(
            @Field("room_id") roomId: String,
            @Field("live_id") liveId: String,
            @Field("mode") mode: Int,
            @Field("category") category: String
        ): ResultCall<RedPacketData>
    }

    /**
     * With no replay, packets emitted while nothing collects are dropped; the 16 extra slots let
     * emit return without suspending while slow collectors lag by up to 16 packets.
     */
    private val queue = MutableSharedFlow<RedPacketData>(extraBufferCapacity = 16)
    /**
     * StateFlows keep only the latest value and skip a value equal to the current one, so
     * observers see repeated identical data once.
     */
    private val roomInfo = MutableStateFlow<RedPacketData?>(null)
    private val redPacket = MutableStateFlow<RedPacketData?>(null)
    private val updates = MutableStateFlow<RedPacketData?>(null)

    override suspend fun getRedPacketInfo(category: String): RedPacketData? {
        // No toast; a missing reply, an unsuccessful result or null data all return null before
        // any flow is touched.
        val data = api.getInfo(category).await(showToast = false)?.takeIf { it.isSuccess }?.data ?: return null
        when (category) {
            CATEGORY_POP -> queue.emit(data)
            CATEGORY_ROOM -> roomInfo.value = data
            else -> redPacket.value = data
        }
        return data
    }

    override suspend fun queueAction(action: String, data: String) {
        api.queueAction(action, data).await(showToast = false)
        // Only the "pop" action queues locally: data is parsed as JSON into a RedPacketData and
        // emitted whatever the server answered; if parsing yields null nothing is queued.
        if (action == CATEGORY_POP) JsonParser.fromJson(data, RedPacketData::class.java)?.let { queue.emit(it) }
    }

    override suspend fun dismissRedPacket(category: String) {
        // Only a successful reply sets updates; roomInfo and redPacket are left as they were.
        api.dismiss(category).await(showToast = false)?.takeIf { it.isSuccess }?.let { updates.value = it.data }
    }

    override suspend fun sendRedPacket(roomId: String, liveId: String, mode: Int, category: String) {
        // Unlike the other calls, a send lets await show a toast.
        api.send(roomId, liveId, mode, category).await(showToast = true)?.takeIf { it.isSuccess }?.let { updates.value = it.data }
    }

    override fun observeQueue(): Flow<RedPacketData> = queue

    override fun observeRoomInfo(): StateFlow<RedPacketData?> = roomInfo

    override fun observeRedPacket(): StateFlow<RedPacketData?> = redPacket

    override fun observeRedPacketUpdates(): StateFlow<RedPacketData?> = updates

    companion object {
        const val CATEGORY_POP = "pop"
        const val CATEGORY_ROOM = "room"
    }
}
