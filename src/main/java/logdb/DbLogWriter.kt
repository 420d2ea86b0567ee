/*
 * write only queues the insert, so callers never wait on the database, and the single worker
 * thread runs the inserts one at a time; one shared instance is made on first use.
 */
package logdb

import app.log.LogRecord
import com.mltech.base.log.db.LogDb
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Writes log records into [LogDb] in call order, on one background thread.
 */
class DbLogWriter private constructor() {

    /**
     * A daemon thread, so queued writes do not keep the JVM alive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "DbLogWriter").apply { isDaemon = true }
    }

    fun write(record: LogRecord) {
        executor.execute {
            try {
                LogDb.withDb { it.logRecordDao().insert(record) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: DbLogWriter by lazy { DbLogWriter() }
    }
}
