// Stand-in for the analytics SDK's tracking facade: tracked events are kept in memory as
// (event name, properties) pairs; properties are the SDK's model objects or maps.
package sensors

object SensorsStat {

    val tracked = ArrayList<Pair<String, Any?>>()

    private var referPage = ""

    private fun record(name: String, props: Any?) {
        synchronized(tracked) { tracked.add(name to props) }
    }

    @JvmStatic
    fun track(name: String, model: Any?) = record(name, model)

    @JvmStatic
    fun trackJson(name: String, json: Any?) = record(name, json)

    @JvmStatic
    fun trackPopupExpose(popupType: String, position: String) =
        record("common_popup_expose", mapOf("popup_type" to popupType, "popup_position" to position))

    @JvmStatic
    fun trackPopupClick(popupType: String, position: String, button: String) =
        record("common_popup_click", mapOf("popup_type" to popupType, "popup_position" to position, "button" to button))

    @JvmStatic
    fun trackPermission(permission: String, granted: Boolean) =
        record("permission_status", mapOf("permission" to permission, "granted" to granted))

    @JvmStatic
    fun setReferPage(page: String) {
        referPage = page
    }

    @JvmStatic
    fun getReferPage(): String = referPage
}
