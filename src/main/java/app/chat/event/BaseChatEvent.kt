/*
 * Abstract base that implements ChatEvent and adds no members of its own.
 */
package app.chat.event

import event.ChatEvent

abstract class BaseChatEvent : ChatEvent
