/*
 * Shows small-team child entries in rows and splits the work across the view lifecycle.
 * onBindViewHolder sets the avatar, k-song marker, nickname, room name and click action.
 * onViewAttachedToWindow starts the brand svga, the medal and the live-status animation each time
 * a row comes on screen, and onViewDetachedFromWindow hides the animated views when it leaves. The
 * status text depends on fragmentType. The list is held by reference, so whoever changes it must
 * send the adapter's notifications.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmallTeamChildItemBinding
import com.yidui.ui.message.bean.SmallTeamChildItemBean
import image.ImageLoader
import me.yidui.R
import text.TextChecker
import utils.StringUtils

class SmallTeamChildAdapter(
    private val context: Context,
    private val list: ArrayList<SmallTeamChildItemBean>,
    private val fragmentType: String?,
    private val action: (Int) -> Unit
) : RecyclerView.Adapter<SmallTeamChildAdapter.SmallTeamChildViewHolder>() {

    /**
     * The holder keeps only the root view; each callback makes a new binding for it with bind().
     */
    class SmallTeamChildViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: SmallTeamChildViewHolder, position: Int) {
        val item = list[position]
        val binding = SmallTeamChildItemBinding.bind(holder.view)
        //头像
        ImageLoader.loadImage(binding.avatarView, item.member?.avatar_url, R.drawable.zh, true)
        /**
         * Only a ksong_apply of exactly 1 shows the marker; every other value hides it.
         */
        binding.ksongView.visibility = if (item.ksong_apply == 1) View.VISIBLE else View.GONE
        binding.nicknameText.text = item.member?.nickname
        binding.roomNameText.text = item.room_name
        /**
         * The index given to action is the position at the time of binding.
         */
        binding.root.setOnClickListener { action(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallTeamChildViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.x, parent, false)
        return SmallTeamChildViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: SmallTeamChildViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.position
        val binding = SmallTeamChildItemBinding.bind(holder.itemView)
        // Skips rows with no position (-1) and indices past the end of the list, for example after
        // the list has shrunk.
        if (position < 0 || list.size <= position) return
        val item = list[position]
        //svga
        val svga = item.member?.brand?.svga_name
        // With no svga name, this method leaves the svga view's visibility unchanged; the last
        // detach may have set it to INVISIBLE.
        if (!StringUtils.isEmpty(svga)) {
            binding.svgView?.visibility = View.VISIBLE
            binding.svgView?.setSvg(svga, false)
            // The lambda passed to play hides the svga view through hideAvatarBg.
            binding.svgView?.play { hideAvatarBg(binding) }
        }
        //勋章
        val medalSuit = item.member?.brand?.medal_suit
        // Both branches set visibility, so a reused row never keeps a medal from an earlier entry.
        if (!TextChecker.isEmpty(medalSuit)) {
            binding.medalImage.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.medalImage, medalSuit)
        } else binding.medalImage.visibility = View.GONE

        //直播中
        binding.liveBg.visibility = View.VISIBLE
        binding.liveStatusSvg.visibility = View.VISIBLE
        binding.liveStatusSvg.setSvg("live_status_white_new.svga")
        binding.liveStatusSvg.play()
        // Only an exact "fragment_ktv" gets the K-song text; null or any other type gets the
        // voice-chat text.
        binding.statusText.text = if (fragmentType == "fragment_ktv") "小队K歌中" else "小队语聊中"
        binding.avatarView.setNormalStrokeColor(Color.parseColor("#3C70FE"))
    }

    override fun onViewDetachedFromWindow(holder: SmallTeamChildViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding = SmallTeamChildItemBinding.bind(holder.itemView)
        // INVISIBLE keeps the view's space in the layout, while the svga play callback uses GONE.
        binding.svgView.visibility = View.INVISIBLE
        binding.liveStatusSvg.visibility = View.GONE
    }

    override fun getItemCount(): Int = list.size

    private fun hideAvatarBg(binding: SmallTeamChildItemBinding) {
        binding.svgView?.visibility = View.GONE
    }

}
