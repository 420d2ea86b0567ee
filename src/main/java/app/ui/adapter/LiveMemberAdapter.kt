/*
 * Renders the members of a small team in a list: avatar, nickname, age and sex badge, location,
 * live status badge, role tags, optional points, and a manage button. bindItem does all the
 * per-row work. Whether the manage button shows depends on comparing the viewer's role in
 * smallTeam with the row member's role. Taps on the whole row and on the manage button both go to
 * the same optional listener, and the tapped view is passed along so the listener can tell the two
 * apart.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLiveMemberBinding
import checks.EmptyChecks
import com.mltech.data.account.bean.ClientLocation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.ui.live.group.model.STLiveMember
import com.yidui.ui.live.group.model.SmallTeam
import com.yidui.utils.AppConfig
import com.yidui.utils.ImageLoader
import com.yidui.utils.LiveStatusRenderer
import me.yidui.R
import strings.StringUtils

class LiveMemberAdapter(
  val context: Context,
  private val liveMembers: List<STLiveMember>,
  private val smallTeam: SmallTeam,
  private val listener: OnLiveMemberClickListener?
) : RecyclerView.Adapter<LiveMemberAdapter.LiveMemberViewHolder>() {

  /**
   * A public var that may be set to null. In that case live rows still show liveLabel, but they
   * get no background color, so statusColorView stays INVISIBLE.
   */
  var liveStatusHelper: LiveStatusRenderer? = LiveStatusRenderer()

  interface OnLiveMemberClickListener {
    /**
     * 点击事件监听
     * @param view 点击的控件
     * @param position item position
     */
    fun onItemClick(view: View?, position: Int, member: STLiveMember?)
  }

  inner class LiveMemberViewHolder(val binding: ItemLiveMemberBinding) :
    RecyclerView.ViewHolder(binding.root)

  /**
   * Reports the whole row (layoutItem) as the clicked view. If no listener was given, only the
   * analytics click is recorded.
   */
  @SensorsDataInstrumented
  fun onLayoutItemClick(holder: LiveMemberViewHolder, position: Int, member: STLiveMember, view: View) {
    if (listener != null) {
      listener.onItemClick(
        holder.binding.layoutItem,
        position,
        member
      )
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  /**
   * Same as onLayoutItemClick, but passes manageButton, so the listener can run the management
   * action for this member.
   */
  @SensorsDataInstrumented
  fun onManageButtonClick(holder: LiveMemberViewHolder, position: Int, member: STLiveMember, view: View) {
    if (listener != null) {
      listener.onItemClick(
        holder.binding.manageButton,
        position,
        member
      )
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  fun bindItem(holder: LiveMemberViewHolder, position: Int) {
    val member = liveMembers[position]
    // 成员角标数据处理
    if (member.live_status?.is_live() == true) {
      // render fills the icon, background and label for the live status and returns a color
      // string. That string, when it is not empty, is applied to statusColorView through
      // Color.parseColor.
      val backgrundColor: String? = if (liveStatusHelper != null) liveStatusHelper!!.render(
        member.live_status,
        context,
        null,
        holder.binding.liveIcon,
        holder.binding.itemBackground,
        null,
        holder.binding.liveLabel
      ) else null
      holder.binding.liveLabel.visibility = View.VISIBLE
      if (!StringUtils.isEmpty(backgrundColor)) {
        // 设置标签背景色
        holder.binding.statusColorView.setColor(Color.parseColor(backgrundColor))
        holder.binding.statusColorView.visibility = View.VISIBLE
      } else {
        holder.binding.statusColorView.visibility = View.INVISIBLE
      }
    } else {
      // Every view touched in the live branch is reset here, because holders are recycled. Without
      // the resets, a row that is not live could keep the badge or background of an earlier live
      // row.
      holder.binding.liveLabel.visibility = View.INVISIBLE
      holder.binding.statusColorView.visibility = View.INVISIBLE
      holder.binding.itemBackground.setBackgroundResource(0)
    }
    ImageLoader.getInstance()
      .load(holder.binding.avatarImage, member.member?.avatar_url, R.drawable.zh)
    holder.binding.nicknameText.text = member.member?.nickname
    holder.binding.infoView.setInfoText(member.member?.age.toString())
    if (member.member?.sex == 0) {
      holder.binding.infoView.setInfoBackground(R.drawable.xj)
      holder.binding.infoView.setInfoIcon(R.drawable.kg)
    } else {
      holder.binding.infoView.setInfoBackground(R.drawable.jk)
      holder.binding.infoView.setInfoIcon(R.drawable.ig)
    }
    // Falls back to the city only when the province is empty and the city contains 北京. For
    // example, province "" and city "北京市" makes province "北京市" before it is passed to
    // ClientLocation.fromProvince.
    var province = member.member?.current_location?.province
    if (StringUtils.isEmpty(province)
      && member.member != null
      && member.member?.current_location?.city != null
      && member.member!!.current_location?.city?.contains("北京") == true
    ) {
      province = member.member?.current_location?.city
    }
    // An empty province hides the location view with GONE. Otherwise the text is set inside the
    // else branch, and VISIBLE is returned as the branch's value.
    holder.binding.locationView.visibility = if (StringUtils.isEmpty(province)) View.GONE else {
      holder.binding.locationView.setInfoText(
        ClientLocation.fromProvince(province).toString()
      )
      View.VISIBLE
    }
    // Both click lambdas capture this position and member when the row is bound.
    holder.binding.layoutItem.setOnClickListener {
      onLayoutItemClick(holder, position, member, it)
    }
    holder.binding.manageButton.setOnClickListener {
      onManageButtonClick(holder, position, member, it)
    }
    // LEADER 可管理非 LEADER 成员，LEADER 之间按 family_leader_op / guest_room_op 决定
    // MANAGER 可管理 COMMON 成员
    holder.binding.manageButton.visibility = View.GONE
    // The viewer's own role comes from smallTeam.small_teams_member. Example: the viewer is LEADER
    // and the row is LEADER with family_leader_op 0 and guest_room_op 1, so the second check shows
    // the button. If both flags are null or 0, it stays GONE. The button is set to GONE above
    // first, so a recycled row never keeps an earlier VISIBLE.
    if (smallTeam.small_teams_member?.role == STLiveMember.Role.LEADER && member.role != STLiveMember.Role.LEADER) {
      holder.binding.manageButton.visibility = View.VISIBLE
    } else if (smallTeam.small_teams_member?.role == STLiveMember.Role.LEADER && member.role == STLiveMember.Role.LEADER) {
      if (member.family_leader_op != null && member.family_leader_op == 1) {
        holder.binding.manageButton.visibility = View.VISIBLE
      }
      if (member.guest_room_op != null && member.guest_room_op == 1) {
        holder.binding.manageButton.visibility = View.VISIBLE
      }
    } else if (smallTeam.small_teams_member?.role == STLiveMember.Role.MANAGER && member.role == STLiveMember.Role.COMMON) {
      holder.binding.manageButton.visibility = View.VISIBLE
    }
    holder.binding.roleText.text = member.role?.value
    holder.binding.roleText.visibility = View.VISIBLE
    // A null role, or any role other than the three listed, hides the tag. The text was already
    // set from role?.value.
    when (member.role) {
      STLiveMember.Role.LEADER -> holder.binding.roleText.setBackgroundResource(R.drawable.F5)
      STLiveMember.Role.MANAGER -> holder.binding.roleText.setBackgroundResource(R.drawable.L5)
      STLiveMember.Role.COMMON -> holder.binding.roleText.setBackgroundResource(R.drawable.f5)
      else -> holder.binding.roleText.visibility = View.GONE
    }
    // The team-leader tag needs both a non-empty family_role and isChallengeSteamLeader. If either
    // is missing, the tag is hidden.
    if (!EmptyChecks.isEmpty(member.family_role) && member.isChallengeSteamLeader) {
      holder.binding.challengeLeaderText.visibility = View.VISIBLE
      holder.binding.challengeLeaderText.text = "领队"
    } else {
      holder.binding.challengeLeaderText.visibility = View.GONE
    }
    if (member.isPartyRoomLeader) {
      holder.binding.partyLeaderText.visibility = View.VISIBLE
      holder.binding.partyLeaderText.text = "房主"
    } else {
      holder.binding.partyLeaderText.visibility = View.GONE
    }
    // Points show only when the app config exists and show_score is 1, for example 120 points
    // followed by the suffix. Otherwise the view is INVISIBLE, so it still keeps its space in the
    // row.
    var config = AppConfig.getInstance().small_team_change_config
    if (config != null && config.show_score == 1) {
      // 显示成员积分
      holder.binding.scoreText.visibility = View.VISIBLE
      holder.binding.scoreText.text = member.points.toString() + "积分"
    } else {
      holder.binding.scoreText.visibility = View.INVISIBLE
    }
  }

  override fun onBindViewHolder(holder: LiveMemberViewHolder, position: Int) {
    bindItem(holder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveMemberViewHolder {
    val binding = ItemLiveMemberBinding.inflate(LayoutInflater.from(context), parent, false)
    return LiveMemberViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return liveMembers.size
  }
}
