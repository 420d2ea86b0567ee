// Stand-in for the remote A/B-test SDK (its server can't be had here): every experiment answers
// the control group "A" unless a group was set locally with setGroup.
package abtest

object ABTestHelper {

    private val groups = HashMap<String, String>()

    /** Experiments whose exposure has been reported, in order. */
    val exposed = ArrayList<String>()

    @JvmStatic
    fun setGroup(key: String, group: String) {
        groups[key] = group
    }

    @JvmStatic
    fun getGroup(key: String): String = groups[key] ?: "A"

    /** Answers whether this user is in [group] of experiment [key]. */
    @JvmStatic
    fun get(key: String, group: String, callback: (Boolean) -> Unit) {
        callback(getGroup(key) == group)
    }

    /** Reports the experiment's exposure, then runs [block]. */
    @JvmStatic
    fun run(key: String, block: (() -> Unit)?) {
        exposed.add(key)
        block?.invoke()
    }
}
