/*
 * Calls getRecomGift with the first member's id, or null for an empty or null list.
 */
package app.live.quadelio

import com.yidui.ui.me.bean.Member

fun LiveQuadeLioViewModel.setTargetMemberId(memberList: List<Member>?) {
    val memberId = memberList?.firstOrNull()?.member_id
    getRecomGift(memberId)
}
