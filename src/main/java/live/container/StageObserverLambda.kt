/*
 * Collects the stage-list flow from roomFlows into a StageListCollector and suspends while it
 * runs.
 */
package live.container

class StageObserverLambda(private val viewModel: LiveContainerViewModel) {
    suspend operator fun invoke() {
        viewModel.roomFlows.stageList().collect(StageListCollector(viewModel))
    }
}
