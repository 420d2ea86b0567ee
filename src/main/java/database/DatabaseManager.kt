/*
 * Lets package database use app.message.db.DatabaseManager under its short name.
 */
package database

typealias DatabaseManager = app.message.db.DatabaseManager
