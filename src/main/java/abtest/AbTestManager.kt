package abtest

import analytics.AnalyticsService
import app.abtest.AbTestApi
import fb.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Experiments named by a key from the configuration: the group the server put this member in,
 * asked for when the experiment is first reported.
 */
object AbTestManager {
    private val groups = ConcurrentHashMap<String, String>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** False until the group of [experiment] is known. */
    @JvmStatic
    fun isInGroup(experiment: String, group: String): Boolean =
        experiment.isNotEmpty() && groups[experiment] == group

    /**
     * Reports that the member takes part in [experiment]. Without a [group] the server is asked
     * for it, and the exposure is reported once it is known.
     */
    @JvmStatic
    fun reportExperiment(experiment: String, group: String?) {
        if (experiment.isEmpty()) return
        if (group != null) {
            groups[experiment] = group
            track(experiment, group)
            return
        }
        scope.launch {
            val reply = ServiceLocator.get(AbTestApi::class.java).getAbGroup(experiment).await(false)
            reply?.data?.get(experiment)?.gid?.let {
                groups[experiment] = it
                track(experiment, it)
            }
        }
    }

    private fun track(experiment: String, group: String) {
        AnalyticsService.track("ab_test_exposure", mapOf("experiment" to experiment, "group" to group))
    }
}
