package channel

/** An event on the room's channel: a text, image or video message, or a gift. */
sealed class ChannelState {
    data class Text(val value: String) : ChannelState()
    data class Image(val value: String) : ChannelState()
    data class Video(val value: String) : ChannelState()
    data class Gift(val value: String = "") : ChannelState()
}
