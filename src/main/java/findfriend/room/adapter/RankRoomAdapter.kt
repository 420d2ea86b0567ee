/*
 * Fills one rank-style room card per list entry: a live-status animation, an optional rank banner
 * parsed from topN_content, at most one of three badges, the rounded host image, room name,
 * nickname, relation tag, and a border drawn as an animated effect, a static image or nothing.
 * updateIfExists patches recom_id and guest_list on the stored entry with the same room_id, and
 * later binds read those stored entries. Views that depend on the entry are switched on or off on
 * every bind, because rows are recycled.
 */
package findfriend.room.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.adapter.BaseListAdapter
import com.mltech.core.effect.view.view.EffectPlayerView
import com.mltech.core.uikit.view.stateview.StateTextView
import com.yidui.ui.home.bean.FindFriendRoomBean
import com.yidui.view.common.LiveVideoSvgView
import content.ContentUtils
import density.DensityUtils
import image.ImageLoader
import me.yidui.R
import strings.StringUtils
import java.util.Locale

class RankRoomAdapter(context: Context, list: List<FindFriendRoomBean>?, private val isFirstLevelTab: Boolean) : BaseListAdapter<FindFriendRoomBean>(context, list) {
    override fun getLayoutId(): Int {
        return R.layout.Rb
    }

    /**
     * The first room_id match wins and returns true without reaching super; only these two fields
     * are copied, and the rest of the stored entry stays as it was.
     */
    override fun updateIfExists(item: FindFriendRoomBean): Boolean {
        items?.forEach {
            val bln = it.room_id == item.room_id
            if (bln) {
                it.recom_id = item.recom_id
                // 本地更新
                it.guest_list = item.guest_list
                return true
            }
        }
        return super.updateIfExists(item)
    }

    override fun onBindItem(holder: ViewHolder, data: FindFriendRoomBean?) {
        val view = holder.itemView
        // Null for a missing first or second entry; the non-empty room_id check below keeps a null
        // from matching.
        val roomTop1Id = if (!items.isNullOrEmpty()) items!![0].room_id else null
        val roomTop2Id = if (items?.size ?: 0 > 1) items!![1].room_id else null

        view.findViewById<View>(R.id.gw).visibility = if (isFirstLevelTab && !StringUtils.isNullOrEmpty(data?.room_id) && data?.room_id == roomTop1Id) {
            View.GONE
        } else if (isFirstLevelTab && !StringUtils.isNullOrEmpty(data?.room_id) && data?.room_id == roomTop2Id) {
            View.GONE
        } else {
            View.GONE
        }
        // 直播样式
        val statusSvg = when {
            data?.isAudioType == true -> {
                if (data.isKtv) "live_status_ktv.svga" else "live_status_white_audio.svga"
            }

            else -> "live_status_white_new.svga"
        }
        view.findViewById<LiveVideoSvgView>(R.id.bw)?.setSvg(statusSvg)
        // topN_content is split on the middle dot. Part 0 goes to Q9 and part 1, uppercased with
        // the default locale, goes to R9: for example "Top3·weekly" gives "Top3" and "WEEKLY".
        // Text without the dot yields one part, so Q9 gets the whole string and R9 is empty; any
        // parts after the second are dropped.
        if (!ContentUtils.isEmpty(data?.topN_content)) {
            view.findViewById<RelativeLayout>(R.id.O9)?.visibility = View.VISIBLE
            view.findViewById<LiveVideoSvgView>(R.id.P9).setSvg("rank_list.svga")

            val rankContent = data?.topN_content
            val rankContentList = rankContent?.split("·")
            val rankName = view.findViewById<TextView>(R.id.R9)
            rankName.text = if (rankContentList?.size ?: 0 > 1) rankContentList?.get(1)?.uppercase(Locale.getDefault()) else ""

            val rankRed = view.findViewById<TextView>(R.id.Q9)
            rankRed.text = if (rankContentList?.size ?: 0 > 0) rankContentList?.get(0) else ""

        } else {
            view.findViewById<RelativeLayout>(R.id.O9)?.visibility = View.GONE
        }

        view.findViewById<TextView>(R.id.hw)?.let {
            it.text = data?.tag_name ?: ""
        }

        // The label_url image beats the advantage_tag text, which beats the ksong_apply == 1 icon;
        // each branch shows at most one of the three and hides the rest.
        if (!StringUtils.isNullOrEmpty(data?.label_url)) {
            view.findViewById<ImageView>(R.id.ew)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.dw)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.cw)?.visibility = View.VISIBLE
            ImageLoader.load(view.findViewById(R.id.cw), data?.label_url)
        } else if (!StringUtils.isNullOrEmpty(data?.advantage_tag)) {
            view.findViewById<ImageView>(R.id.ew)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.cw)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.dw)?.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.dw)?.text = data?.advantage_tag ?: ""
        } else if (data?.ksong_apply == 1) {
            view.findViewById<ImageView>(R.id.cw)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.dw)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.ew)?.visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.ew)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.dw)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.cw)?.visibility = View.GONE
        }

        // The host image goes into Wv with the same rounded-corner sizing the cover uses in the
        // avatar layout.
        ImageLoader.load(view.findViewById(R.id.Wv), data?.member?.avatar_url, cornerSizeDp = DensityUtils.dp(10))

        view.findViewById<TextView>(R.id.fw)?.let {
            it.text = data?.room_name ?: ""
        }

        view.findViewById<TextView>(R.id.Zv)?.let {
            it.text = data?.member?.nickname ?: ""
        }

        view.findViewById<StateTextView>(R.id.aw)?.let {
            it.visibility = if (StringUtils.isNullOrEmpty(data?.relation_tag)) {
                View.GONE
            } else {
                it.text = data?.relation_tag ?: ""
                View.VISIBLE
            }
        }

        // Yv is hidden first and shown again only in the png branch below, so a row reused from a
        // png-bordered entry does not keep its image.
        view.findViewById<ImageView>(R.id.Yv).apply { visibility = View.GONE }

        // A non-empty effectUrl wins over png_url and plays on Xv while Yv stays hidden. The png
        // branch stops any effect before showing the image, and with neither field set the effect
        // is simply stopped.
        val borderStyle = data?.border_style
        if (!StringUtils.isNullOrEmpty(borderStyle?.effectUrl)) {
            // 特效背景
            view.findViewById<EffectPlayerView>(R.id.Xv).playEffect {
                play(listOf(borderStyle?.effectUrl))
            }
        } else if (!StringUtils.isNullOrEmpty(borderStyle?.png_url)) {
            // 图片背景
            view.findViewById<EffectPlayerView>(R.id.Xv).stopEffect()
            view.findViewById<ImageView>(R.id.Yv).apply {
                visibility = View.VISIBLE
            }
            ImageLoader.load(view.findViewById(R.id.Yv), borderStyle?.png_url)
        } else {
            view.findViewById<EffectPlayerView>(R.id.Xv).stopEffect()
        }
    }
}
