/*
 * Wraps one integer, record_id, exposed as a read-only property.
 */
package analytics.event

class RecordIdEvent(val record_id: Int)
