/*
 * Builds message objects by reflection from a registry that maps each MessageType to a BaseMessage
 * subclass. The init block registers five types, with IMAGE and AUDIO sharing FileMessage. The map
 * is public and mutable, so more types can be registered after construction.
 */
package ui.message.factory

import message.MessageParam
import message.MessageType
import com.yidui.ui.message.center.message.BaseMessage
import com.yidui.ui.message.center.message.CipherTextMessage
import com.yidui.ui.message.center.message.FileMessage
import com.yidui.ui.message.center.message.GifMessage
import com.yidui.ui.message.center.message.TakeGiftPropsMessage

class MessageFactory {

    val messageClasses = mutableMapOf<MessageType, Class<out BaseMessage>>()

    fun createMessage(messageType: MessageType?, messageParam: MessageParam): BaseMessage {
        // A null type or an unregistered type throws IllegalStateException; the registered class
        // must have a public constructor that takes exactly one MessageParam.
        val clazz = messageClasses[messageType] ?: throw IllegalStateException("msgType is not correct")
        return clazz.getDeclaredConstructor(MessageParam::class.java).newInstance(messageParam)
    }

    /**
     * This block has to stay below the messageClasses declaration, because Kotlin runs
     * initializers in source order and the map must exist before it is filled.
     */
    init {
        messageClasses[MessageType.TEXT] = CipherTextMessage::class.java
        messageClasses[MessageType.IMAGE] = FileMessage::class.java
        messageClasses[MessageType.AUDIO] = FileMessage::class.java
        messageClasses[MessageType.GIF] = GifMessage::class.java
        messageClasses[MessageType.TakeGiftProps] = TakeGiftPropsMessage::class.java
    }
}
