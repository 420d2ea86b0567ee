package message

/** The kinds of chat message a member can send. */
enum class MessageType { TEXT, IMAGE, AUDIO, VIDEO, GIF, TakeGiftProps }
