/*
 * Waits one second, then passes the member's id, or null, to getCpAnnounceGiftList.
 */
package app.live.quadelio

import com.yidui.ui.me.bean.Member
import kotlinx.coroutines.delay

internal suspend fun delayedMemberIdUpdate(vm: LiveQuadeLioViewModel, member: Member?) {
  delay(1000L)
  vm.getCpAnnounceGiftList(member?.member_id)
}
