/*
 * Aliases conversation.SayHiEntry under chattype, the same type as chat.SayHiEntry.
 */
package chattype

typealias SayHiEntry = conversation.SayHiEntry
