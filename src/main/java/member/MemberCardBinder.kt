/*
 * Fills a member card view from a V2Member only when ChannelReview.isAuthEnabled() is true, and
 * pushes a header view below the status bar.
 */
package member

import statusbar.StatusBarUtils
import certification.ZhimaAuthStatus
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.ChannelReview
import me.yidui.R

object MemberCardBinder {
    @JvmField
    val textColor = Color.parseColor("#3B374E")

    fun bindMember(view: View?, v2Member: V2Member?) {
        if (view != null && ChannelReview.isAuthEnabled()) {
            val tvName = view.findViewById<TextView>(R.id.pF)
            tvName?.setTextColor(textColor)
            // A null member counts as not female and gets the other drawables.
            val isFrmale = v2Member?.isFemale() == true
            view.findViewById<View>(R.id.bq0)?.setBackgroundResource(if (isFrmale) R.drawable.rk else R.drawable.lk)
            view.findViewById<ImageView>(R.id.xo)?.setImageResource(if (isFrmale) R.drawable.ig else R.drawable.kg)
            // A null, zero or negative age shows an empty string.
            view.findViewById<TextView>(R.id.rF)?.text = v2Member?.age?.takeIf { it > 0 }?.toString() ?: ""

            // Each badge shows only on an exact match and is hidden otherwise, including for a
            // null member.
            view.findViewById<View>(R.id.wo)?.visibility = if (v2Member?.video_auth?.status == "avaliable") View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.yo)?.visibility = if (v2Member?.zhima_auth == ZhimaAuthStatus.PASS) View.VISIBLE else View.GONE

            // Takes the first non-blank of current city, current province, then location; a blank
            // city with province North shows North.
            val locationText = when {
                !v2Member?.current_location?.city.isNullOrBlank() -> v2Member?.current_location?.city
                !v2Member?.current_location?.province.isNullOrBlank() -> v2Member?.current_location?.province
                !v2Member?.location.isNullOrBlank() -> v2Member?.location
                else -> null
            }
            view.findViewById<TextView>(R.id.aq0)?.apply {
                text = locationText ?: ""
                // With no non-blank source the view is hidden rather than shown empty.
                visibility = if (locationText == null) View.GONE else View.VISIBLE
            }
        }
    }

    fun applyTopMargin(view: View?) {
        view ?: return
        // Returns quietly when the view lacks this child.
        val tvView: View = view.findViewById<View?>(R.id.b6c) ?: return
        (tvView.layoutParams as ConstraintLayout.LayoutParams).let {
            // Reassigning layoutParams below makes the view apply this status-bar-height margin.
            it.topMargin = StatusBarUtils.getStatusBarHeight(tvView.context)
            tvView.layoutParams = it
        }
    }

}
