/*
 * Lists group members with a role badge, avatar, nickname, age and sex info, and action buttons.
 * mType chooses between showing the invite button ("mike_apply") and a default action view. Clicks
 * on the mode, remove and invite buttons go through companion handlers to dispatchTextSelect. That
 * method gives the clicked button's text and the row position to
 * UserSelectListener.onTextSelected, so the listener tells actions apart by button text. Avatar
 * clicks call onItemClick instead. Every handler then reports the click to SensorsData.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmallTeamItemBinding
import app.strings.StringUtils
import com.mltech.data.account.bean.BaseMemberBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.ui.live.group.model.STLiveMember
import com.yidui.ui.live.group.model.STLiveMember.Role
import com.yidui.utils.ImageLoader
import me.yidui.R

/**
 * Fields are assigned in the init block; the member list is held as given.
 */
class SmallTeamMemberAdapter(mContext: Context, mSmallTeamTypeListEntities: List<STLiveMember>, mType: String) : RecyclerView.Adapter<SmallTeamMemberAdapter.ViewHolder>() {
    private var userSelectListener: UserSelectListener? = null
    private val context: Context
    private val members: List<STLiveMember>
    private val mType: String
    private fun bindMember(smallTeamTypeListEntity: STLiveMember, holder: ViewHolder, position: Int) {
        val role = smallTeamTypeListEntity.role
        if (role != null) {
            holder.binding.roleLabel.visibility = View.VISIBLE
            holder.binding.roleLabel.text = role.value
            // The badge text comes from role.value, and LEADER, MANAGER and COMMON each pick their
            // own colour resource; any other role hides the badge.
            when (role) {
                Role.LEADER -> holder.binding!!.roleLabel.setNormalBackgroundColor(ContextCompat.getColor(context!!, R.color.a1u))
                Role.MANAGER -> holder.binding!!.roleLabel.setNormalBackgroundColor(ContextCompat.getColor(context!!, R.color.a1w))
                Role.COMMON -> holder.binding!!.roleLabel.setNormalBackgroundColor(ContextCompat.getColor(context!!, R.color.a1v))
                else -> holder.binding!!.roleLabel.visibility = View.GONE
            }
        } else {
            holder.binding!!.roleLabel.visibility = View.GONE
        }
        val member: BaseMemberBean? = smallTeamTypeListEntity.member
        // An empty url leaves the placeholder and ends a load still running for the row's last member.
        ImageLoader.getInstance().load(holder.binding!!.avatarImage, member?.avatar_url, R.drawable.zh)
        // An empty nickname, or an age of 0 or less, leaves the view's current text unchanged.
        if (!StringUtils.isEmpty(member?.nickname)) holder.binding!!.nicknameText.text = member!!.nickname
        if ((member?.age ?: 0) > 0) holder.binding!!.infoView.setInfoText(member!!.age.toString())
        // Only sex 0 selects the first icon and background pair; any other value, including a null
        // member, selects the second.
        if (member?.sex == 0) {
            holder.binding!!.infoView.setInfoIcon(R.drawable.kg)
            holder.binding!!.infoView.setInfoBackground(R.drawable.xj)
        } else {
            holder.binding!!.infoView.setInfoIcon(R.drawable.ig)
            holder.binding!!.infoView.setInfoBackground(R.drawable.jk)
        }
        // All four listeners are replaced on each bind and capture that bind's position.
        holder.binding!!.modeButton.setOnClickListener { view: View -> onModeClick(this, position, view) }
        holder.binding!!.removeButton.setOnClickListener { view: View -> onRemoveClick(this, position, view) }
        holder.binding!!.inviteButton.setOnClickListener { view: View -> onInviteClick(this, position, view!!) }
        holder.binding!!.avatarImage.setOnClickListener { view: View -> onItemClick2(this, position, view!!) }
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        bindMember(members[position], holder, position)
        // Only the exact type "mike_apply" shows the invite button with its string resource; every
        // other type shows defaultActionView.
        if (mType == "mike_apply") {
            holder.binding!!.inviteButton.visibility = View.VISIBLE
            holder.binding!!.inviteButton.text = context!!.getString(R.string.a7g)
        } else {
            holder.binding!!.defaultActionView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SmallTeamItemBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    /**
     * The clicked view must be a TextView, since its text is what gets reported, and a listener
     * must already be set. Example: tapping a remove button labelled X sends ("X", position).
     */
    private fun dispatchTextSelect(view: View?, position: Int) {
        val textView = view as TextView
        userSelectListener!!.onTextSelected(textView.text.toString(), position)
    }

    fun setUserSelectListener(userSelectListener: UserSelectListener) {
        this.userSelectListener = userSelectListener
    }

    override fun getItemCount(): Int {
        return members.size
    }

    interface UserSelectListener {
        /**
         * buttonText is the clicked view's text at the moment of the click.
         */
        fun onTextSelected(buttonText: String?, positon: Int)
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(val binding: SmallTeamItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @SensorsDataInstrumented
        private fun onModeClick(adapter: SmallTeamMemberAdapter, position: Int, view: View?) {
            adapter.dispatchTextSelect(view, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onRemoveClick(adapter: SmallTeamMemberAdapter, position: Int, view: View?) {
            adapter.dispatchTextSelect(view, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onInviteClick(adapter: SmallTeamMemberAdapter, position: Int, view: View?) {
            adapter.dispatchTextSelect(view, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onItemClick2(adapter: SmallTeamMemberAdapter, position: Int, view: View?) {
            // Unlike the three button handlers, this one uses a safe call, so without a listener
            // only the click tracking runs.
            adapter.userSelectListener?.onItemClick(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    init {
        context = mContext
        members = mSmallTeamTypeListEntities
        this.mType = mType
    }
}
