/*
 * Stores log records in one SQLite table behind a lazily created singleton. withDb builds the
 * helper on first use from LogManager's application context and runs a block on it, returning null
 * when no context exists yet. The block reaches LogRecordDao, which inserts records, reads the
 * newest one and deletes every record up to a given id. Times pass through DateConverter to and
 * from a stored integer. The schema is version 1 and an upgrade changes nothing.
 */
package com.mltech.base.log.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.log.DateConverter
import app.log.LogRecord
import app.logging.LogManager

/**
 * The log database (one table of [LogRecord]s), opened on the context LogManager holds.
 */
class LogDb private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, 1) {

    private val dao = LogRecordDao(this)

    fun logRecordDao(): LogRecordDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, level TEXT, " +
                    "type TEXT, message TEXT, process TEXT, thread TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    class LogRecordDao internal constructor(private val helper: SQLiteOpenHelper) {
        private val dates = DateConverter()

        /** The newest record (highest id), or null when the table is empty. */
        fun getFirst(): LogRecord? {
            // Sorting by id descending with limit "1" yields the highest id, which AUTOINCREMENT
            // makes the most recently inserted row; use closes the cursor on every path.
            helper.readableDatabase.query(TABLE, null, null, null, null, null, "id DESC", "1").use {
                return if (it.moveToFirst()) read(it) else null
            }
        }

        fun insert(record: LogRecord): Long {
            val values = ContentValues().apply {
                put("time", record.time?.let { dates.toTimeStamp(it) })
                put("level", record.level)
                put("type", record.type)
                put("message", record.message)
                put("process", record.process)
                put("thread", record.thread)
            }
            // Returns the new row id, or -1 when the insert fails.
            return helper.writableDatabase.insert(TABLE, null, values)
        }

        /** Deletes every record whose id is at most [id]. */
        fun deleteUpTo(id: Long): Int =
            helper.writableDatabase.delete(TABLE, "id <= ?", arrayOf(id.toString()))

        private fun read(c: Cursor): LogRecord = LogRecord.create(
            id = c.getLong(c.getColumnIndexOrThrow("id")),
            time = c.getLong(c.getColumnIndexOrThrow("time")).let { dates.toDate(it) },
            level = c.getString(c.getColumnIndexOrThrow("level")),
            type = c.getString(c.getColumnIndexOrThrow("type")),
            message = c.getString(c.getColumnIndexOrThrow("message")),
            process = c.getString(c.getColumnIndexOrThrow("process")),
            thread = c.getString(c.getColumnIndexOrThrow("thread")),
        )
    }

    companion object {
        private const val DB_NAME = "ml_base_log.db"
        private const val TABLE = "log_record"

        @Volatile
        private var instance: LogDb? = null

        /**
         * Runs [block] on the database; does nothing while LogManager holds no context.
         */
        @JvmStatic
        fun <R> withDb(block: (LogDb) -> R): R? {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check inside synchronized keeps two threads from each opening a helper.
            val db = instance ?: synchronized(this) {
                // When LogManager has no context, instance stays null, so a later call tries
                // again.
                instance ?: LogManager.context?.applicationContext?.let { LogDb(it) }?.also { instance = it }
            }
            return db?.let(block)
        }
    }
}
