/*
 * Aliases message.ChatMessageWrapper so chat code can refer to it directly.
 */
package chat

typealias ChatMessageWrapper<T> = message.ChatMessageWrapper<T>
