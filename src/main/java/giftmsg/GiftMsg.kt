package giftmsg

import com.mltech.core.liveroom.repo.bean.Gift
import com.mltech.core.liveroom.repo.bean.GiftMember

/** A room message offering gifts: how long the member keeps company, the roses, and the gifts. */
data class GiftMsg(
    val companyTime: Long,
    val roseNum: Int,
    val member: GiftMember,
    val gifts: ArrayList<Gift>,
)
