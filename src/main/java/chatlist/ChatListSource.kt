package chatlist

/** Where the user entered a room from, see [source.ChatListSource]. */
typealias ChatListSource = source.ChatListSource
