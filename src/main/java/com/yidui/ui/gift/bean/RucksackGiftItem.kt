package com.yidui.ui.gift.bean

/**
 * One cell of the rucksack grid. Placeholders pad a row and have no gift.
 */
data class RucksackGiftItem(
    val giftId: Int,
    val packageGiftId: Int,
    val name: String?,
    val count: Int = 0,
    val isPlaceholder: Boolean = false,
    val localSelected: Boolean = false,
) {
    /** The gift this cell shows; kept out of equality. */
    var raw: Gift? = null

    companion object {
        @JvmStatic
        fun from(gift: Gift): RucksackGiftItem =
            RucksackGiftItem(gift.gift_id, gift.package_gift_id, gift.name, gift.rest_count).also { it.raw = gift }

        @JvmStatic
        fun placeholder(index: Int): RucksackGiftItem =
            RucksackGiftItem(-1 - index, -1 - index, null, isPlaceholder = true)
    }
}
