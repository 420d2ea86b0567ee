package com.yidui.ui.gift.widget

/** The pages a gift can be sent from, by [pageName]. */
enum class GiftPage(val pageName: String) {
    LIVE_ROOM("live_room"),
    CONVERSATION("conversation"),
    TEAM_CONVERSATION("team_conversation"),
    VIDEO_ROOM("video_room"),
    SMALL_TEAM("small_team"),
    MINE("mine"),
    MY_FOLLOW("my_follow"),
}
