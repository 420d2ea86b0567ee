/*
 * Customizes the base room-row binding in three ways. Every row gets one fixed root background.
 * The type text, rather than the status strip, is colored by category. Categories are mapped to
 * their own SVGA status animation names. Everything else comes from the base onBindItem, which
 * calls these overrides.
 */
package findfriend.room.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.yidui.ui.home.bean.FindFriendRoomBean
import me.yidui.R

/**
 * 基于 LiveRoomItemAdapter 的变体。
 * 差异：背景、分类颜色和 SVG 文件名。
 */
class ColorTagRoomAdapter(
    context: Context,
    list: MutableList<FindFriendRoomBean>?,
    isFirstLevelTab: Boolean
) : LiveRoomItemAdapter(context, list, isFirstLevelTab) {

    private fun findRootLayout(itemView: View) = itemView.findViewById<View?>(R.id.TP)

    override fun setRootBackground(itemView: View, data: FindFriendRoomBean?) {
        findRootLayout(itemView)?.setBackgroundResource(R.drawable.Kb)
    }

    /**
     * Categories outside the two groups, and a null category, leave the text color as it was last
     * set on that view.
     */
    override fun applyCategoryStyle(itemView: View, data: FindFriendRoomBean?) {
        when (data?.category) {
            "video_room",
            "makefriend_many",
            "good_voice",
            "makefriend_openly" -> {
                findTypeTextView(itemView)?.setTextColor(Color.parseColor("#FF74AB"))
            }

            "ktv",
            "chat" -> {
                findTypeTextView(itemView)?.setTextColor(Color.parseColor("#77BDFF"))
            }
        }
    }

    fun findTypeTextView(itemView: View) = itemView.findViewById<TextView?>(R.id.vw)

    /**
     * A null or unlisted category falls back to the base choice, which picks by the audio and ktv
     * flags.
     */
    override fun getSvgaFileName(data: FindFriendRoomBean?): String {
        return when (data?.category) {
            "video_room" -> "live_status_pink.svga"
            "makefriend_many" -> "live_status_pink.svga"
            "good_voice" -> "live_status_green.svga"
            "ktv" -> "live_status_blue.svga"
            "chat" -> "live_status_blue.svga"
            "makefriend_openly" -> "live_status_pink.svga"
            else -> super.getSvgaFileName(data)
        }
    }
}
