/*
 * A mutable log entry holding an id, a timestamp and nullable text fields. create fills one in a
 * single call, and its defaults match the property initializers.
 */
package app.log

import java.util.Date

class LogRecord {
    var id: Long = 0

    /**
     * The constructor sets this to its construction time, and create then overwrites it. Through
     * create, the default is taken at the moment create is called, and an explicit null is kept.
     */
    var time: Date? = Date()

    var level: String? = null
    var type: String? = null
    var message: String? = null
    var process: String? = null
    var thread: String? = null

    companion object {
        fun create(
            id: Long = 0,
            time: Date? = Date(),
            level: String? = null,
            type: String? = null,
            message: String? = null,
            process: String? = null,
            thread: String? = null
        ): LogRecord {
            val record = LogRecord()
            record.id = id
            record.time = time
            record.level = level
            record.type = type
            record.message = message
            record.process = process
            record.thread = thread

            return record
        }
    }
}
