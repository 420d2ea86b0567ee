/*
 * Shows live small-team entries (SmallTeamLivesBean.TeamList) in rows and splits the work across
 * the view lifecycle. onBindViewHolder sets the avatar, nickname, age and city line, relation and
 * click. onViewAttachedToWindow starts the brand svga, the medal and the live-status animation and
 * sets the description each time a row comes on screen. onViewDetachedFromWindow hides the
 * animated views when it leaves. The holder keeps its view binding, so every callback works
 * through the same binding object. The list is held by reference, so whoever changes it must send
 * the adapter's notifications.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmallTeamLivesItemBinding
import com.yidui.ui.message.bean.SmallTeamLivesBean
import image.ImageLoader
import me.yidui.R
import text.TextChecker
import utils.StringUtils

class SmallTeamLivesAdapter(
    private val context: Context,
    private val list: ArrayList<SmallTeamLivesBean.TeamList>,
    private val action: (Int) -> Unit
) : RecyclerView.Adapter<SmallTeamLivesAdapter.SmallTeamLivesViewHolder>() {

    class SmallTeamLivesViewHolder(val binding: SmallTeamLivesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SmallTeamLivesViewHolder, position: Int) {
        val teamListBean = list[position]
        //头像
        ImageLoader.loadImage(
            holder.binding.avatarView,
            teamListBean.member?.avatar_url,
            R.drawable.zh,
            true
        )
        holder.binding.nicknameText.text = teamListBean.member?.nickname
        val age = teamListBean.member?.age
        val province = teamListBean.member?.province
        /**
         * For example, age 25 and province P give "25岁 · P".
         */
        holder.binding.ageCityText.text = "${age}岁 · $province"//年龄与城市

        /**
         * Both branches set visibility, so a reused row does not show an earlier entry's relation.
         */
        if (TextChecker.isEmpty(teamListBean.relation)) {
            holder.binding.relationText.visibility = View.GONE
        } else {
            holder.binding.relationText.visibility = View.VISIBLE
            holder.binding.relationText.text = teamListBean.relation
        }
        /**
         * The click reports the position from the time of binding, not the holder's current
         * position.
         */
        holder.itemView.setOnClickListener { action(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallTeamLivesViewHolder {
        // The binding is created once here and kept on the holder for bind, attach and detach.
        val binding = SmallTeamLivesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SmallTeamLivesViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: SmallTeamLivesViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.position
        // Returns for rows with no position (-1) and for indices past the end of the list, for
        // example after it has shrunk.
        if (position < 0 || list.size <= position) {
            return
        }
        val teamListBean = list[position]
        //svga
        val svga = teamListBean.member?.brand?.svga_name
        // With no svga name, the svga view keeps whatever visibility it had, which is INVISIBLE
        // after a detach.
        if (!StringUtils.isEmpty(svga)) {
            holder.binding.svgView?.visibility = View.VISIBLE
            holder.binding.svgView?.setSvg(svga, false)
            // The lambda passed to play hides the svga view through hideAvatarBg.
            holder.binding.svgView?.play { hideAvatarBg(holder) }
        }
        //勋章
        val medalSuit = teamListBean.member?.brand?.medal_suit
        // Both branches set visibility, so a reused row never keeps a medal from an earlier entry.
        if (!TextChecker.isEmpty(medalSuit)) {
            holder.binding.medalImage.visibility = View.VISIBLE
            ImageLoader.loadImage(holder.binding.medalImage, medalSuit)
        } else holder.binding.medalImage.visibility = View.GONE
        //直播中
        holder.binding.liveBg.visibility = View.VISIBLE
        holder.binding.liveStatusSvg.visibility = View.VISIBLE
        holder.binding.liveStatusSvg.setSvg("live_status_white_new.svga")
        holder.binding.liveStatusSvg.play()
        // The description is set on each attach rather than at bind, so it shows the list's value
        // at the moment the row appears.
        holder.binding.descText.text = teamListBean.desc
        holder.binding.avatarView.setNormalStrokeColor(Color.parseColor("#3C70FE"))
    }

    override fun onViewDetachedFromWindow(holder: SmallTeamLivesViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // INVISIBLE keeps the view's space in the layout, while hideAvatarBg uses GONE.
        holder.binding.svgView.visibility = View.INVISIBLE
        holder.binding.liveStatusSvg.visibility = View.GONE
    }

    override fun getItemCount(): Int = list.size

    /**
     * Hides the svga view completely (GONE), so it takes no space in the row.
     */
    private fun hideAvatarBg(holder: SmallTeamLivesViewHolder) {
        holder.binding.svgView?.visibility = View.GONE
    }

}
