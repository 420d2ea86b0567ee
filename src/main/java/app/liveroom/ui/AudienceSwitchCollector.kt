/*
 * On each emitted Boolean, whatever its value, reruns the audience title update on the main
 * dispatcher.
 */
package app.liveroom.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AudienceSwitchCollector(private val viewModel: LiveRoomViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        withContext(Dispatchers.Main) { AudienceTitleUpdater(viewModel).run() }
    }
}
