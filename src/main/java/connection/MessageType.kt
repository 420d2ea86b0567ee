package connection

/** The kinds of payloads the app dispatches to their validators. */
enum class MessageType { CHAT, ROOM, WEB }
