/*
 * Passes each emitted tag list, unchanged, into the view model's tagsState.
 */
package live.container

import kotlinx.coroutines.flow.FlowCollector

class TagListCollector(private val viewModel: LiveContainerViewModel) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        viewModel.tagsState.emit(value)
    }
}
