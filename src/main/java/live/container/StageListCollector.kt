/*
 * Publishes each stage member list to stageChangeEvent, then passes it to
 * LiveStatusChecker.checkStages, then traces the size of the list. The checker runs only after the
 * event emit returns.
 */
package live.container

import kotlinx.coroutines.flow.FlowCollector
import ktv.ChannelMember
import logging.LogFactory
import live.room.LiveStatusChecker

class StageListCollector(private val viewModel: LiveContainerViewModel) : FlowCollector<List<ChannelMember>> {
    override suspend fun emit(value: List<ChannelMember>) {
        collectStages(value)
    }

    private suspend fun collectStages(stages: List<ChannelMember>) {
        viewModel.stageChangeEvent.emit(stages)
        LiveStatusChecker.checkStages(stages)
        val logger = LogFactory.logger()
        val tag = viewModel.TAG
        // Only the member count is logged.
        logger.trace(tag, "observeLiveStage ::  = ${stages.size}")
    }
}
