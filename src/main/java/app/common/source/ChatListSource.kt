/*
 * Lets code in app.common.source name source.ChatListSource through its own package.
 */
package app.common.source

typealias ChatListSource = source.ChatListSource
