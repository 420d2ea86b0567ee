/*
 * Callbacks a card screen fires on its host: swipe direction, dismissal, page changes, scrolling,
 * and navigation to gifts, member details or a member's room.
 */
package app.home.card

import com.yidui.home_common.bean.CardMember

interface CardActionListener {
    // 卡片滑动
    fun onMemberSwiped(
        member: CardMember,
        toRight: Boolean,
    )

    // 卡片消失
    fun onMemberDismissed(member: CardMember)

    // 卡片页切换
    fun onPageSelected(page: Int)

    // 跳转到礼物页面
    fun jumpGiftsPage(targetId: String)

    // 跳转到成员详情页面
    fun jumpMemberDetail(member: CardMember)

    // 跳转到房间
    fun jumpRoomWithStatus(member: CardMember)

    // 滚动
    fun onScroll(
        scrollX: Float,
        scrollY: Float,
    )
}
