package app.beauty

import com.yidui.ui.live.love_video.bean.BeautyEffectItem

/** What the beauty-effect panel shows: the list ("none" first), and the chosen effect's texts and pictures. */
data class BeautyEffectState(
    val showEffectLayout: Boolean = false,
    val showGiftThumbnail: String? = null,
    val showGiftTitle: String? = null,
    val showGiftHint: String? = null,
    val showGiftJumpUrl: String? = null,
    val showEffectList: List<BeautyEffectItem> = emptyList(),
    val effectName: String? = null,
    val effectThumbnail: String? = null,
    val effectDesc: String? = null
)
