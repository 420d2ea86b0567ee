package im

import app.im.ImManager
import imevent.ImSessionEvent
import imlistener.ImListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The IM session events (room and peer messages) a repository reads. By default they come from
 * the IM service that [ImManager] holds, while the flow is collected.
 */
interface ImDataSource {

    fun sessionEvents(): Flow<ImSessionEvent> = callbackFlow {
        val listener = object : ImListener<ImSessionEvent> {
            override fun onEvent(message: ImSessionEvent) {
                trySend(message)
            }
        }
        ImManager.addImListener(listener)
        awaitClose { ImManager.removeImListener(listener) }
    }

    fun observeSessionEvents(): Flow<ImSessionEvent> = sessionEvents()
}
