/*
 * Collects the tag-list flow from roomFlows into a TagListCollector and suspends while it runs.
 */
package live.container

class TagsObserverLambda(private val viewModel: LiveContainerViewModel) {
    suspend operator fun invoke() {
        viewModel.roomFlows.tagList().collect(TagListCollector(viewModel))
    }
}
