/*
 * Gives live-room items the X4 layout and a fixed colour on the tr view, with the category name as
 * the tag text. onBindItem runs the base binding, then loads a background image, binds the
 * category icon and status animation, and shows a location line only when it is non-blank. The
 * category icon is either a drawable found by name at runtime or, when none is found, an svga
 * chosen by getCategorySvg. Exactly one of the two icon views is left visible.
 */
package findfriend.room.adapter

import app.ui.adapter.BaseListAdapter
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mltech.core.uikit.view.stateview.StateLinearLayout
import com.yidui.ui.home.bean.FindFriendRoomBean
import com.yidui.view.common.LiveVideoSvgView
import image.ImageLoader
import me.yidui.R

class RoomDefaultStyle(context: Context, list: List<FindFriendRoomBean>?, isFirstLevelTab: Boolean) :
    LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    override fun resolveLayoutId() = R.layout.X4

    /**
     * No root background is applied for this style.
     */
    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) = Unit

    override fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        itemView.findViewById<StateLinearLayout>(R.id.tr)
            ?.setNormalBackgroundColor(Color.parseColor("#CCFFFFFF"))
    }

    override fun bindTagText(itemView: View, data: FindFriendRoomBean?) {
        // A missing category name shows as empty text.
        itemView.findViewById<TextView>(R.id.vw)?.text = data?.category_name ?: ""
    }

    override fun onBindItem(
        holder: BaseListAdapter.ViewHolder,
        data: FindFriendRoomBean?
    ) {
        super.onBindItem(holder, data)
        val itemView = holder.itemView
        // The member's avatar_url is used unless it is null or blank. Otherwise backend_url is
        // used, which may itself be null.
        val backgroundUrl = data?.member?.avatar_url
            ?.takeUnless { url -> url.isBlank() }
            ?: data?.backend_url

        itemView.findViewById<ImageView>(R.id.kw)?.let { imageView ->
            ImageLoader.loadImage(imageView, backgroundUrl)
        }
        bindCategoryIcon(itemView, data)
        bindStatusSvg(itemView, data)
        itemView.findViewById<TextView>(R.id.tw)?.let { textView ->
            textView.text = getLocationText(data)
            // The location view is hidden when getLocationText gives blank text, so empty
            // locations take no space.
            textView.visibility = if (textView.text.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun bindCategoryIcon(itemView: View, data: FindFriendRoomBean?) {
        // Only video_room, makefriend_many, makefriend_openly and good_voice have an asset name.
        // Chat, ktv, other categories and null data go straight to the svga branch.
        val assetName = when (data?.category) {
            "video_room",
            "makefriend_many",
            "makefriend_openly" -> "simi_vest_party_category_makefriend_asset"
            "good_voice" -> "simi_vest_party_category_good_voice_asset"
            else -> null
        }
        // getIdentifier returns 0 when the package has no drawable of that name, and a null name
        // also gives 0. Either way the svga branch is used.
        val assetResId = assetName?.let { name ->
            itemView.resources.getIdentifier(name, "drawable", itemView.context.packageName)
        } ?: 0
        val imageView = itemView.findViewById<ImageView>(R.id.lw)
        val svgView = itemView.findViewById<LiveVideoSvgView>(R.id.mw)

        if (assetResId != 0) {
            imageView?.visibility = View.VISIBLE
            imageView?.setImageResource(assetResId)
            svgView?.visibility = View.GONE
        } else {
            imageView?.visibility = View.GONE
            // The animation is paused before its file is swapped, and it is played only after the
            // view is made visible.
            svgView?.pause()
            svgView?.setSvg(getCategorySvg(data))
            svgView?.visibility = View.VISIBLE
            svgView?.play()
        }
    }

    fun bindStatusSvg(itemView: View, data: FindFriendRoomBean?) {
        itemView.findViewById<LiveVideoSvgView>(R.id.pw)?.let { svgView ->
            svgView.pause()
            // The file name comes from the inherited getSvgaFileName, because this class does not
            // override it.
            svgView.setSvg(getSvgaFileName(data))
            svgView.visibility = View.VISIBLE
            svgView.play()
        }
    }

    /**
     * This is reached only when no icon drawable was found. Any category besides good_voice, chat
     * and ktv, including null, gets the pink file.
     */
    fun getCategorySvg(data: FindFriendRoomBean?): String {
        return when (data?.category) {
            "good_voice" -> "live_status_green.svga"
            "chat",
            "ktv" -> "live_status_blue.svga"
            else -> "live_status_pink.svga"
        }
    }

    /**
     * The first non-blank value wins: location, then city, then province, then ip_province. For
     * example, a blank location, null city and province "Zhejiang" give "Zhejiang". ip_province is
     * returned as is, even when blank.
     */
    fun getLocationText(data: FindFriendRoomBean?): String {
        // Null data or a null member gives empty text.
        val member = data?.member ?: return ""
        return member.location?.takeUnless { location -> location.isBlank() }
            ?: member.current_location?.city?.takeUnless { city -> city.isBlank() }
            ?: member.current_location?.province?.takeUnless { province -> province.isBlank() }
            ?: member.ip_province
            ?: ""
    }
}
