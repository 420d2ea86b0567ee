/*
 * Builds a GiftMsg from a CustomMsg, and decides through an A/B test whether a presenter feature
 * applies.
 */
package app.gift

import abtest.AbTestUtils
import com.mltech.core.liveroom.repo.bean.Gift
import com.mltech.core.liveroom.repo.bean.GiftMember
import com.yidui.model.live.custom.CustomMsg
import giftmsg.GiftMsg

object GiftMsgMapper {
    /**
     * Always yields exactly two Gift entries, taken from the first two items of gift_lists, and a
     * missing item becomes a placeholder with id 0, price 1 and null name and icon. For example, a
     * one-item list yields that gift followed by a placeholder.
     */
    fun toGiftMsg(customMsg: CustomMsg): GiftMsg {
        val gift1 = Gift().apply {
            val based = customMsg.gift_lists?.firstOrNull()
            this.id = based?.gift_id ?: 0
            this.name = based?.name
            this.price = based?.price ?: 1
            this.icon_url = based?.icon_url
        }
        val gift2 = Gift().apply {
            val based = customMsg.gift_lists?.getOrNull(1)
            this.id = based?.gift_id ?: 0
            this.name = based?.name
            this.price = based?.price ?: 1
            this.icon_url = based?.icon_url
        }
        // Missing member fields become empty strings, so GiftMember always receives non-null
        // values.
        return GiftMsg(
            customMsg.company_time,
            customMsg.rose_num,
            GiftMember(
                customMsg.member?.id ?: "",
                customMsg.member?.nickname ?: "",
                customMsg.member?.avatar_url ?: ""
            ),
            arrayListOf<Gift>().apply {
                add(gift1)
                add(gift2)
            }
        )
    }

    /**
     * True only when the caller is a presenter and the user is in group B of the given experiment,
     * and short-circuiting skips the A/B lookup for non-presenters.
     */
    fun isPresenterEnabled(isPresenter: Boolean): Boolean {
        return isPresenter &&
            AbTestUtils.isInGroup("47411d8e28", "B")
    }
}
