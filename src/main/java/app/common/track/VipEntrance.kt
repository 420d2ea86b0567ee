package app.common.track

/** Where a member entered the VIP page from, reported with the page. */
object VipEntrance {
    enum class Type(val value: String) {
        CLICK_LIKE_ME_PEOPLE("click_like_me_people"),
        MESSAGE_LIST("message_list"),
        MEMBER_DETAIL("member_detail")
    }
}
