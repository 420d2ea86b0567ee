/*
 * Passes the first member's id to getCpAnnounceGiftList, or null if the list is null or empty.
 */
package app.live.quadelio

import com.yidui.ui.me.bean.Member

internal fun firstMemberIdUpdate(vm: LiveQuadeLioViewModel, members: List<Member>?) {
  vm.getCpAnnounceGiftList(members?.firstOrNull()?.member_id)
}
