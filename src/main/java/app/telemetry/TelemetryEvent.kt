/*
 * Models telemetry as a sealed hierarchy: a named Event with tags and fields, or a Metric adding
 * an event name and numeric value.
 */
package app.telemetry

/**
 * Representation of metrics or events.
 *
 */
internal sealed class TelemetryEvent {
    /**
     * Read from the system clock once, when each instance is constructed, in epoch milliseconds.
     */
    val timestampMillis: Long = System.currentTimeMillis()

    data class Event(
        val name: String,
        val tags: Map<String, String>,
        val fields: Map<String, Any>
    ) : TelemetryEvent()

    data class Metric(
        val eventName: String,
        val name: String,
        val tags: Map<String, String>,
        val fields: Map<String, Any>,
        val value: Number
    ) : TelemetryEvent()
}
