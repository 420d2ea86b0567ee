package app.lifecycle

object BreakRuleRegistry {
    // No-op: the listener is not stored.
    @JvmStatic
    fun register(listener: BreakRuleListener?) {
    }
}
