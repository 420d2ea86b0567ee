// Stand-in for the analytics SDK's automatic-collection switches: a switch is on unless turned
// off locally with setEnabled.
package analysis

object AutoAnalysis {

    private val switches = HashMap<String, Boolean>()

    @JvmStatic
    fun setEnabled(key: String, enabled: Boolean) {
        switches[key] = enabled
    }

    /** Runs [block] when switch [key] is on ([default] when unset). */
    @JvmStatic
    fun runIfEnabled(key: String, default: Boolean, block: () -> Unit) {
        if (switches[key] ?: default) block()
    }
}
