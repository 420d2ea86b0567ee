/*
 * Top-level functions that each pair a CardActionListener with the arguments of one of its
 * callbacks: page index, gift target id, member, swipe direction or scroll offsets.
 */
package app.home.card

import com.yidui.home_common.bean.CardMember

fun selectPage(
    listener: CardActionListener,
    page: Int,
) {
}

fun jumpGiftsPage(
    listener: CardActionListener,
    targetId: String,
) {
}

fun jumpMemberDetail(
    listener: CardActionListener,
    member: CardMember,
) {
}

/**
 * toRight carries the swipe direction in the same form as onMemberSwiped.
 */
fun swipeMember(
    listener: CardActionListener,
    member: CardMember,
    toRight: Boolean,
) {
}

fun jumpRoomWithStatus(
    listener: CardActionListener,
    member: CardMember,
) {
}

fun scrollBy(
    listener: CardActionListener,
    scrollX: Float,
    scrollY: Float,
) {
}
