package giftmodel

import com.yidui.ui.gift.bean.Gift

/** A confirmation the panel asks for before sending; onConfirm resends. */
data class GiftConfirmDialog(
    val content: String,
    val gift: Gift,
    val onConfirm: () -> Unit,
)
