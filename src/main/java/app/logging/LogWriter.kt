/*
 * Declares a single callback contract for consumers of LogEntry objects.
 */
package app.logging

import logentry.LogEntry

interface LogWriter {
    fun onLogEntry(log: LogEntry)
}
