package com.yidui.ui.home.recommend

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yidui.model.config.V3Configuration
import com.yidui.model.config.V3ModuleConfiguration
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.utils.LiveStatusRenderer

/**
 * The home feed's list of recommended members: the list, the page it is on, and the listener
 * the cards report clicks to.
 */
abstract class RecommendAdapterBase(
    val context: Context,
    var list: ArrayList<RecommendUserBean>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What the page does with a card's clicks. */
    interface OnItemListener {
        fun onItemClick(member: RecommendUserBean, position: Int)
        fun onMemberClick(member: RecommendUserBean, position: Int)
        fun onItemClickView(view: View, member: RecommendUserBean, position: Int)
        fun onItemDisabledClick(view: View, member: RecommendUserBean, position: Int)
        fun onUpdate()
    }

    var listener: OnItemListener? = null
    var v3Configuration: V3Configuration? = null
    var moduleConfiguration: V3ModuleConfiguration? = null
    var liveStatusRenderer: LiveStatusRenderer? = null
    var itemWidth: Int = 0

    /** The list is on the cupid (tc) page rather than the home tab. */
    var isTcPage: Boolean = false

    /** The simple class name of the page the list is on. */
    var pageName: String? = null

    abstract fun refreshItem(position: Int)

    abstract fun joinLiveRoom(liveStatus: LiveStatus?, member: RecommendUserBean, position: Int)

    abstract fun trackMemberEvent(v2Member: RecommendUserBean?, operation: String, position: Int)

    abstract fun onSayHiExposure(isInSayHiExp: Boolean)

    abstract fun setExposureEnabled(start: Boolean)

    abstract fun setHasPermission(hasPermission: Boolean)
}
