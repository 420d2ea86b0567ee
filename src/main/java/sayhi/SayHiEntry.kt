/*
 * Gives conversation.SayHiEntry a name in sayhi; it is the same type.
 */
package sayhi

typealias SayHiEntry = conversation.SayHiEntry
