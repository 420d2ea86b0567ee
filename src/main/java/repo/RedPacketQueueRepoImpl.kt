/*
 * Maps queue calls onto RedPacketDataSource: enqueue posts the string with action "pop", dequeue
 * fetches info for category "pop" and ignores it, and observeQueue forwards the source flow.
 */
package repo

import datasource.RedPacketDataSource
import kotlinx.coroutines.flow.Flow
import model.RedPacketData

class RedPacketQueueRepoImpl(
    private val mDataSource: RedPacketDataSource,
) : RedPacketQueueRepo {

    override suspend fun enqueueData(dataStr: String) {
        mDataSource.queueAction(action = "pop", data = dataStr)
    }

    override suspend fun dequeue() {
        mDataSource.getRedPacketInfo("pop")
    }

    override fun observeQueue(): Flow<RedPacketData> {
        return mDataSource.observeQueue()
    }
}
