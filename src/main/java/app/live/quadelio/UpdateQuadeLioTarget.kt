/*
 * Passes the first target's member id, or null when there is none, to getUnlightGift.
 */
package app.live.quadelio

import com.yidui.ui.me.bean.Member

fun LiveQuadeLioViewModel.updateQuadeLioTarget(targets: List<Member>?) {
    val id = targets?.firstOrNull()?.member_id
    getUnlightGift(id)
}
