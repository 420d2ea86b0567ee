/*
 * Lets the message database be reached under another name.
 */
package app.message.db

typealias MessageDbManager = DatabaseManager
