// Stand-in for the analytics SDK's event builder.
package event

class SensorsEvent(val name: String) {

    val properties = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): SensorsEvent {
        properties[key] = value
        return this
    }
}
