/*
 * Shows LikedMeMember entries, each pairing an optional cupid user with an optional member, in
 * DetailPanelBinding rows. bindItem fills the views on every bind; when cupid or member is null it
 * sets placeholder images and empty text. It also installs click listeners that open member detail
 * with statPage and send a tracking event. likedMeList is read by position and not copied, so
 * whoever changes it must notify the adapter.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.me.bean.LikedMeMember
import com.yidui.utils.AuthConfig
import com.yidui.utils.ImageLoader
import common.TextChecker
import app.binding.DetailPanelBinding
import me.yidui.R
import app.live.route.JumpUtils
import text.StringUtils
import app.common.track.SensorsTracker
import util.DensityUtils

class LikedMeAdapter(
    val context: Context,
    val likedMeList: ArrayList<LikedMeMember>,
    val statPage: String?
) : RecyclerView.Adapter<LikedMeAdapter.LikedMeViewHolder>() {

    inner class LikedMeViewHolder(val binding: DetailPanelBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun bindItem(holder: LikedMeViewHolder, position: Int) {
        val likedMember = likedMeList[position]
        val cupidUser = likedMember.cupid
        /**
         * Only sets both images to 48dp; when the flag is off, nothing here resets their size.
         */
        if (AuthConfig.isLargeAvatarEnabled()) {
            holder.binding.headerImage.run {
                val params = layoutParams.apply {
                    width = DensityUtils.dp(48) 
                    height = DensityUtils.dp(48)
                }
                layoutParams = params
            }
            holder.binding.arrowImage.run {
                val params = layoutParams.apply {
                    width = DensityUtils.dp(48)
                    height = DensityUtils.dp(48) 
                }
                layoutParams = params
            }
        }
        if (cupidUser != null) {
            ImageLoader.getInstance().display(
                this.context,
                holder.binding.headerImage,
                cupidUser.avatar_url,
                R.drawable.zh
            )
            // sex 0 picks one badge drawable and any other value the other; the badge shows only
            // for matchmakers.
            holder.binding.thumbnailImage.setImageResource(if (cupidUser.sex == 0) R.drawable.gi else R.drawable.Yh)
            holder.binding.thumbnailImage.visibility =
                if (cupidUser.is_matchmaker) View.VISIBLE else View.GONE
        } else {
            holder.binding.headerImage.setImageResource(R.drawable.zh)
            holder.binding.thumbnailImage.visibility = View.GONE
        }
        /**
         * The cupid block is hidden when its id is empty, and also when cupidUser is null.
         */
        holder.binding.headerLayout.visibility =
            if (TextChecker.isEmpty(cupidUser?.id)) View.GONE else View.VISIBLE

        val member = likedMember.member
        if (member != null) {
            ImageLoader.getInstance().display(
                this.context,
                holder.binding.arrowImage,
                member.avatar_url,
                R.drawable.zh
            )
            holder.binding.moreText.text = member.nickname
            val age = member.age
            val location = member.location
            // Needs both a non-zero age and a location: age 25 with location "city" gives "25 |
            // city", while age 0 gives an empty label and hides the view.
            val label = if (age == 0 || StringUtils.isEmpty(location)) "" else "$age | $location"
            if (StringUtils.isEmpty(label)) {
                holder.binding.labelText.text = ""
                holder.binding.labelText.visibility = View.GONE
            } else {
                holder.binding.labelText.text = label
                holder.binding.labelText.visibility = View.VISIBLE
            }
        } else {
            holder.binding.arrowImage.setImageResource(R.drawable.zh)
            holder.binding.moreText.text = ""
            holder.binding.labelText.text = ""
        }
        holder.binding.firstText.text =
            if (!StringUtils.isEmpty(likedMember.created_at)) likedMember.created_at else ""
        /**
         * Listeners are set again on each bind and capture this bind's cupidUser and member.
         * Tapping the header does nothing without a cupid user. The tracked ID and status come
         * from member and may be null.
         */
        holder.binding.headerImage.setOnClickListener { view: View ->
            if (cupidUser != null) {
                JumpUtils.gotoMemberDetail(context, cupidUser.id, statPage)
                SensorsTracker.trackEvent(
                    "mutual_click_template",
                    SensorsModel.build().mutual_object_ID(member?.id)
                        .mutual_object_status(member?.onlineState).mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.currentReferPage()).element_content("头像")
                )
            }
        }
        /**
         * Opens the member's detail; the tracking event is sent only for 1v1 entries.
         */
        holder.binding.bodyLayout.setOnClickListener { view: View ->
            if (member != null) {
                JumpUtils.gotoMemberDetail(context, member.id, statPage)
                if (likedMember.is1V1()) {
                    SensorsTracker.trackEvent(
                        "mutual_click_template",
                        SensorsModel.build().mutual_object_ID(member.id).mutual_object_status(member.onlineState)
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .mutual_click_refer_page(SensorsTracker.currentReferPage()).element_content("1v1头像")
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LikedMeViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikedMeViewHolder {
        // Inflates with the adapter's constructor context, not the parent's.
        val binding = DetailPanelBinding.inflate(LayoutInflater.from(context), parent, false)
        return LikedMeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return likedMeList.size
    }
}
