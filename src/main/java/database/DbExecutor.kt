/*
 * Gives app.message.db.DatabaseManager the name DbExecutor inside package database.
 */
package database

typealias DbExecutor = app.message.db.DatabaseManager
