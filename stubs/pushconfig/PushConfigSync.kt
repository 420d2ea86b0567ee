// Stand-in for the push SDK's config sync (no push service here): counts the sync requests.
package pushconfig

import java.util.concurrent.atomic.AtomicInteger

object PushConfigSync {

    val syncCount = AtomicInteger()

    @JvmStatic
    fun sync() {
        syncCount.incrementAndGet()
    }
}
