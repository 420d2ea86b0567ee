package gift.send

import com.yidui.ui.gift.bean.Gift

/** Recommended gifts shown for the current bottom bar mode. */
data class RecommendGiftState(
    val type: BottomBarType,
    val gifts: List<Gift?>,
)
