package com.yidui.ui.live.brand

import com.yidui.ui.gift.widget.GiftSceneType
import com.yidui.ui.gift.widget.QuadeLioType

/**
 * What an H5 gift page needs to know about the room it opens from.
 */
class QuadeLioH5Bean(
    val mSceneViewType: GiftSceneType,
    val mBoxCategory: QuadeLioType,
    val mSceneId: String,
    val scene: Any?,
)
