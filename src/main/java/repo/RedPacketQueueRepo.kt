/*
 * Declares a red-packet queue that can enqueue a data string, dequeue, and be observed.
 */
package repo

import kotlinx.coroutines.flow.Flow
import model.RedPacketData

interface RedPacketQueueRepo {

    suspend fun enqueueData(dataStr: String)

    suspend fun dequeue()

    fun observeQueue(): Flow<RedPacketData>
}
