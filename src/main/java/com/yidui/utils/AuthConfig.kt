package com.yidui.utils

/**
 * What the message list may show on this channel build: while the store reviews the build,
 * dates, unread counts and real avatars of the entry rows are held back.
 */
object AuthConfig {
    @JvmStatic
    fun isMessageHidden(): Boolean = ChannelReview.isReviewing()

    /** Real avatars on the entry rows; off during review, when their placeholders show instead. */
    @JvmStatic
    fun isAvatarPlaceholderEnabled(): Boolean = !ChannelReview.isReviewing()

    /** The alternate flavour draws the liked-me avatars large. */
    @JvmStatic
    fun isLargeAvatarEnabled(): Boolean = ChannelReview.isAltStyle()

    @JvmStatic
    fun flavorConfig(): ChannelReview.FlavorConfig? = ChannelReview.getFlavorConfig()
}
