package mb

/** Whether [host] resolved, and how long the lookup took. */
data class HostStatus(val host: String, val reachable: Boolean, val costMs: Long)
