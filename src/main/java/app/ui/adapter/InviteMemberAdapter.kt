/*
 * Shows group members followed by one extra invite row. getItemCount reports one more than the
 * member count: positions below members.size draw a member, and the last position draws the invite
 * entry with fixed text. Member rows show an avatar, a nickname, a role badge for LEADER or
 * MANAGER, and, when live, status from LiveStatusRenderer plus an optional colour dot. Every row's
 * invite button passes its position to ItemClickListener through onInviteItemClick, which also
 * reports the click to SensorsData. The listener has to be set before any click, since it is
 * dereferenced with !!.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InviteItemBinding
import app.text.StringUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.ui.live.group.model.STLiveMember
import com.yidui.ui.live.group.model.STLiveMember.Role
import com.yidui.utils.ImageLoader
import com.yidui.utils.LiveStatusRenderer
import me.yidui.R

/**
 * Fields are assigned in the init block at the end; the member list is kept as given, not copied.
 */
class InviteMemberAdapter(mContext: Context, mSmallTeam: List<STLiveMember>) : RecyclerView.Adapter<InviteMemberAdapter.ViewHolder>() {
    private val context: Context
    private val members: List<STLiveMember>
    private var itemClickListener: ItemClickListener? = null
    private var liveStatusRenderer: LiveStatusRenderer? = LiveStatusRenderer()
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (position < members.size) {
            val member = members[position]
            var color: String? = null
            // Live branch: the renderer fills the cover, icon and label views and returns a colour
            // string. The dot appears only when that string is non-empty, and it must be a form
            // Color.parseColor accepts, or that call throws.
            if (member.live_status != null && member.live_status!!.is_live) {
                color = liveStatusRenderer?.render(member.live_status, context, null, holder.binding!!.liveCover, holder.binding!!.liveIcon, null, holder.binding!!.liveLabel)
                holder.binding!!.liveLabel.setVisibility(View.VISIBLE)
                if (!StringUtils.isEmpty(color)) {
                    holder.binding!!.colorDot.setColor(Color.parseColor(color))
                    holder.binding!!.colorDot.setVisibility(View.VISIBLE)
                }
            } else {
                holder.binding!!.liveLabel.setVisibility(View.INVISIBLE)
                holder.binding!!.colorDot.setVisibility(View.INVISIBLE)
            }
            ImageLoader.getInstance().load(context, holder.binding!!.avatarImage, member.member?.avatar_url, R.drawable.zh)
            holder.binding!!.nicknameText.setTextColor(Color.parseColor("#666666"))
            holder.binding!!.nicknameText.text = member.member?.nickname
            // Only LEADER and MANAGER get a badge, each with its own string and background; any
            // other role hides it but keeps its space.
            if (member.role === Role.LEADER) {
                holder.binding!!.roleText.text = context.getString(R.string.b0k)
                holder.binding!!.roleText.setBackgroundResource(R.drawable.F5)
                holder.binding!!.roleText.visibility = View.VISIBLE
            } else if (member.role === Role.MANAGER) {
                holder.binding!!.roleText.text = context.getString(R.string.b0l)
                holder.binding!!.roleText.setBackgroundResource(R.drawable.L5)
                holder.binding!!.roleText.visibility = View.VISIBLE
            } else {
                holder.binding!!.roleText.visibility = View.INVISIBLE
            }
            // These visibilities are reset on every member bind because a recycled holder may last
            // have shown the invite row.
            holder.binding!!.inviteIcon.visibility = View.INVISIBLE
            holder.binding!!.liveIcon.visibility = View.VISIBLE
            holder.binding!!.nicknameText.visibility = View.VISIBLE
        } else {
            // Invite row: position equals members.size. Example: with 3 members, positions 0–2 are
            // members and 3 is the invite row.
            holder.binding!!.inviteIcon.visibility = View.VISIBLE
            holder.binding!!.liveIcon.visibility = View.INVISIBLE
            holder.binding!!.liveLabel.visibility = View.INVISIBLE
            holder.binding!!.nicknameText.text = "邀请好友"
            holder.binding!!.nicknameText.setTextColor(Color.parseColor("#333333"))
            holder.binding!!.nicknameText.visibility = View.VISIBLE
            holder.binding!!.roleText.visibility = View.INVISIBLE
            holder.binding!!.colorDot.visibility = View.INVISIBLE
        }
        // The listener receives the position captured at bind time; the invite row reports
        // members.size.
        holder.binding!!.inviteButton.setOnClickListener { view: View -> onInviteItemClick(this, position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(InviteItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun setItemClickListener(pItemOnClickListener: ItemClickListener) {
        itemClickListener = pItemOnClickListener
    }

    override fun getItemCount(): Int {
        // The extra row means an empty member list still shows the invite entry.
        return members.size + 1
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(val binding: InviteItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @SensorsDataInstrumented
        private fun onInviteItemClick(adapter: InviteMemberAdapter, position: Int, view: View?) {
            // With no listener set this throws before the tracking call runs.
            adapter.itemClickListener!!.onItemClick(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    init {
        context = mContext
        members = mSmallTeam
    }
}
