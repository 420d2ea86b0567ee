/*
 * Aliases conversation.SayHiEntry under the chat package; both names mean one type.
 */
package chat

typealias SayHiEntry = conversation.SayHiEntry
