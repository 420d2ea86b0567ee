package live.channel

typealias ChannelState = channel.ChannelState
