package app.live.quadelio

import CA.a1f
import com.yidui.ui.me.bean.Member

internal fun firstMemberIdUpdate(vm: LiveQuadeLioViewModel, members: List<Member>?) {
  // A null member list passes a null id to getCpAnnounceGiftList.
  vm.getCpAnnounceGiftList(members?.let { a1f.a2q(it) }?.member_id)
}
