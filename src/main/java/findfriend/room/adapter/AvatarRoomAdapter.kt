/*
 * Fills one room card per list entry: a rounded cover image, a live-status animation picked from
 * the audio and KTV flags, at most one of three badges, the host avatar with its wreath and medal
 * suit, an optional relation tag, a lock icon, the nickname and the room name. updateIfExists
 * patches fields of an entry that is already stored, and onBindItem reads the stored entries
 * whenever a row is bound. Each optional view gets its visibility set on every bind, because a
 * recycled row would otherwise keep what the previous entry left.
 */
package findfriend.room.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.adapter.BaseListAdapter
import app.uikit.avatar.setAvatar
import com.mltech.core.uikit.view.avatar.AvatarView
import com.mltech.core.uikit.view.avatar.UikitAvatarView
import com.mltech.core.uikit.view.stateview.StateTextView
import com.yidui.ui.home.bean.FindFriendRoomBean
import com.yidui.view.common.LiveVideoSvgView
import density.DensityUtils
import image.ImageLoader
import me.yidui.R
import strings.StringUtils

class AvatarRoomAdapter(context: Context, list: List<FindFriendRoomBean>?, private val isFirstLevelTab: Boolean) : BaseListAdapter<FindFriendRoomBean>(context, list) {

    override fun getLayoutId(): Int {
        return R.layout.h8
    }

    /**
     * Matches on room_id alone and copies only recom_id and guest_list onto the first stored entry
     * that matches, then returns true without calling the base class; every other stored field
     * stays as it was. With no match, or a null items list, the result comes from super.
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
        // Ids of the first and second stored entries, or null when the list is shorter; the checks
        // below also require a non-empty room_id, so a null id never matches a missing slot.
        val roomTop1Id = if (!items.isNullOrEmpty()) items!![0].room_id else null
        val roomTop2Id = if (items?.size ?: 0 > 1) items!![1].room_id else null

        view.findViewById<View>(R.id.uw).visibility = if (isFirstLevelTab && !StringUtils.isNullOrEmpty(data?.room_id) && data?.room_id == roomTop1Id) {
            View.GONE
        } else if (isFirstLevelTab && !StringUtils.isNullOrEmpty(data?.room_id) && data?.room_id == roomTop2Id) {
            View.GONE
        } else {
            View.GONE
        }

        ImageLoader.load(view.findViewById(R.id.kw), data?.backend_url, cornerSizeDp = DensityUtils.dp(10))

        // 直播样式
        val statusSvg = when {
            data?.isAudioType == true -> {
                if (data.isKtv) "live_status_ktv.svga" else "live_status_white_audio.svga"
            }

            else -> "live_status_white_new.svga"
        }
        view.findViewById<LiveVideoSvgView>(R.id.pw)?.setSvg(statusSvg)

        view.findViewById<TextView>(R.id.vw)?.let {
            it.text = data?.tag_name ?: ""
        }

        // Badge priority is the label_url image, then the advantage_tag text, then the ksong_apply
        // == 1 icon, else none; each branch shows at most one of the three, so an entry with both
        // a label_url and an advantage_tag shows only the image.
        if (!StringUtils.isNullOrEmpty(data?.label_url)) {
            view.findViewById<ImageView>(R.id.sw)?.visibility = View.GONE
            view.findViewById<StateTextView>(R.id.rw)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.qw)?.visibility = View.VISIBLE
            ImageLoader.load(view.findViewById(R.id.qw), data?.label_url)
        } else if (!StringUtils.isNullOrEmpty(data?.advantage_tag)) {
            view.findViewById<ImageView>(R.id.sw)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.qw)?.visibility = View.GONE
            view.findViewById<StateTextView>(R.id.rw)?.visibility = View.VISIBLE
            view.findViewById<StateTextView>(R.id.rw)?.text = data?.advantage_tag ?: ""
        } else if (data?.ksong_apply == 1) {
            view.findViewById<ImageView>(R.id.qw)?.visibility = View.GONE
            view.findViewById<StateTextView>(R.id.rw)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.sw)?.visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.sw)?.visibility = View.GONE
            view.findViewById<StateTextView>(R.id.rw)?.visibility = View.GONE
            view.findViewById<ImageView>(R.id.qw)?.visibility = View.GONE
        }

        view.findViewById<AvatarView>(R.id.iw).setAvatar(data?.member?.avatar_url)

        bindAvatarWreath(holder, data)

        view.findViewById<StateTextView>(R.id.ow)?.let {
            // The text is set only inside the non-empty branch before VISIBLE is returned, so a
            // hidden tag keeps whatever text it had.
            it.visibility = if (StringUtils.isNullOrEmpty(data?.relation_tag)) {
                View.GONE
            } else {
                it.text = data?.relation_tag ?: ""
                View.VISIBLE
            }
        }

        // Only is_lock == true shows the lock icon; null counts as unlocked.
        if (data?.is_lock == true) {
            view.findViewById<ImageView>(R.id.Um)?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            view.findViewById<ImageView>(R.id.Um)?.let {
                it.visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.nw)?.let {
            it.text = data?.member?.nickname ?: ""
        }

        view.findViewById<TextView>(R.id.tw)?.let {
            it.text = data?.room_name ?: ""
        }
    }

    /**
     * Looks up the same R.id.iw view as a UikitAvatarView, so the layout must hold that type there
     * or the cast fails. The running wreath effect is stopped before a new wreath is set from the
     * member's brand, so a recycled row does not keep the previous host's wreath.
     */
    private fun bindAvatarWreath(holder: ViewHolder, data: FindFriendRoomBean?) {
        holder.itemView.findViewById<UikitAvatarView>(R.id.iw).apply {
            stopWreathEffect()
            val wreath = AvatarView.AvatarWreath(svgaName = data?.member?.brand?.svga_name, pngUrl = data?.member?.brand?.decorate, restrictedId = "ktv(\u597d\u58f0\u97f3)\u76f4\u64ad\u5217\u8868\u9879-\u7528\u6237\u5934\u50cf")
            setWreath(wreath)
            setMedalSuit(data?.member?.brand?.medal_suit)
        }
    }
}
