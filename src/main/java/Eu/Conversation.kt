package Eu

/** A conversation, see [conversation.Conversation]. */
typealias Conversation = conversation.Conversation
