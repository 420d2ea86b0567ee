/*
 * Lets code in this package refer to app.message.db.DatabaseManager as DatabaseExecutor.
 */
package db

typealias DatabaseExecutor = app.message.db.DatabaseManager
