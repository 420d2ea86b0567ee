/*
 * Names the RealAppDatabase class MessageDatabase for code in this package.
 */
package app.database

typealias MessageDatabase = com.mltech.data.message.db.RealAppDatabase
