package g6

import shared.startBackend
import standin.backend.LocalApiServer

/** The backend stand-in with the given replies ("METHOD/path" to JSON), and a wait on the main looper. */
class ReplyBackend(replies: Map<String, String>) {
    val server: LocalApiServer = startBackend(replies.mapKeys { "${it.key}.json" })

    fun requests(path: String) = server.requests().filter { it.path == path }

    fun stop() = server.stop()

    companion object {
        fun waitFor(check: () -> Boolean): Boolean = shared.waitFor(check)
    }
}
