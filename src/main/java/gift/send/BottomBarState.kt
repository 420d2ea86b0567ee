package gift.send

import com.yidui.ui.live.business.quadelio.bean.QuadeLioTabState

/** Bottom bar of the gift panel and the tabs it offers. */
data class BottomBarState(
    val type: BottomBarType,
    val mutableList: List<QuadeLioTabState>,
)
