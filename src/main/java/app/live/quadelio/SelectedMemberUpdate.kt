/*
 * Applies a new member selection. It stores the members in SelectedMemberStore and refreshes the
 * view model. It then emits bottom bar and recommended-gift states, chosen by whether one member
 * or several are selected. With exactly one member and updateSingle set, it starts the per-member
 * gift list loads. With checkInRoom set, it emits whether the first member is in the room. Last,
 * it tracks the selection.
 */
package app.live.quadelio

import selection.SelectedMemberStore
import app.live.members.LiveMemberCollector
import app.room.mode.RoomTagConstants
import com.yidui.ui.me.bean.Member
import gift.send.BottomBarState
import gift.send.BottomBarType
import gift.send.RecommendGiftState
import analytics.AnalyticsService

internal suspend fun selectedMemberUpdate(members: List<Member>, vm: LiveQuadeLioViewModel, updateSingle: Boolean, checkInRoom: Boolean, source: String) {
  // Clearing first makes the store hold exactly this selection instead of adding to the previous
  // one.
  SelectedMemberStore.getMembers().clear()
  SelectedMemberStore.getMembers().addAll(members)
  val memberList = ArrayList<Member>()
  memberList.addAll(members)
  vm.refreshMembers(memberList, source = source)
  val memberCount = members.size
  // Zero or one member gets SelectedGiftTab without the unlight tab; two or more get AllGiftTab
  // with every shown tab.
  if (memberCount <= 1) {
    vm.bottomBarState.emit(BottomBarState(type = BottomBarType.SelectedGiftTab, mutableList = vm.getTabStates().value.filter { it.tabType != RoomTagConstants.unlightType && it.isShow }))
  } else {
    vm.bottomBarState.emit(BottomBarState(type = BottomBarType.AllGiftTab, mutableList = vm.getTabStates().value.filter { it.isShow }))
  }
  val type = if (memberCount <= 1) BottomBarType.SelectedGiftTab else BottomBarType.AllGiftTab
  // Only recommended gifts flagged unsupport_multi are kept.
  vm.recommendGiftState.emit(RecommendGiftState(type, vm.getRecommendGifts().value.filter { it.unsupport_multi }.map { it.gift }))
  if (memberCount == 1 && updateSingle) {
    vm.getUnlightGift(members.firstOrNull()?.member_id)
    // This call suspends for one second, so the calls after it run later.
    delayedMemberIdUpdate(vm, members.firstOrNull())
    vm.getBosomBindGiftList(members.firstOrNull()?.member_id)
    vm.getCpAnnounceGiftList(tabKey = members.firstOrNull()?.member_id)
  }
  if (checkInRoom) {
    // An empty list gives an empty id for the lookup.
    val inRoom = LiveMemberCollector.isMemberInRoom(members.firstOrNull()?.member_id ?: "")
    vm.getVisible().emit(inRoom)
  }
  AnalyticsService.getTracker().track("/feature/gift/panel_selected_member", { m -> fillTrackProps(members, source, m) })
}

private fun fillTrackProps(members: List<Member>, source: String, m: java.util.HashMap<String, String>) {
    // List.toString gives a value like "[a, b]".
    val memberId = members.map { it.member_id }.toString()
    m["members"] = memberId
    m["source"] = source
}
