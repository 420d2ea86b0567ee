/*
 * Gives UnreadModule an app-package name; both names are one type.
 */
package app.message.unread

typealias UnreadManager = unread.UnreadModule
