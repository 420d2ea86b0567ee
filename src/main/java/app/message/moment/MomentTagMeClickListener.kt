/*
 * Opens the tag's href with the view holder's context when a sent moment-tag card is tapped.
 */
package app.message.moment

import com.mltech.data.message.bean.RecommendEntity
import com.yidui.ui.message.view.MsgCardView
import app.live.route.JumpUtils

class MomentTagMeClickListener(
    private val entity: RecommendEntity?,
    private val viewHolder: MomentTagMeViewHolder
) : MsgCardView.OnClickViewListener {

    override fun onClickView() {
        val href = entity?.href
        // Does nothing when the entity or its href is null.
        if (entity != null && href != null) {
            JumpUtils.openUrl(
                viewHolder.binding.root.context, href,
                1, tagId = entity.id.toString()
            )
        }
    }
}
