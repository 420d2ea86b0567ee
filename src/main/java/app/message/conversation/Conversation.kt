/*
 * Gives the conversation type a name in this package.
 */
package app.message.conversation

typealias Conversation = conversation.Conversation
