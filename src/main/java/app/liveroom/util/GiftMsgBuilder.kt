/*
 * Turns an incoming CustomMsg gift record into a chat-room message. createChatMsg drops records
 * marked non-public, then uses isLuckyBoxGift to pick buildLuckyBoxMsg or buildGiftMsg. Either
 * builder can return null when wreatch is below the configured second_inlet_wealth threshold;
 * buildGiftMsg does this only for the fixed ids checked in shouldBlockGift. Both builders may
 * write into the caller's CustomMsg. buildBlindBoxMsg turns an already built LuckyBoxChatRoomMsg
 * back into a GiftChatRoomMsg, and both GiftChatRoomMsg builders read shared LiveStatusChecker
 * state for showReturn.
 */
package app.liveroom.util

import showreturn.ShowReturnHelper
import com.mltech.core.liveroom.config.BlindBoxSettingBean
import com.mltech.core.liveroom.config.LiveConfigProvider
import com.mltech.core.liveroom.config.LiveV3Configuration
import com.mltech.core.liveroom.config.LotteriesSetting
import com.mltech.core.liveroom.repo.bean.AbsChatRoomMsg
import com.mltech.core.liveroom.repo.bean.GiftChatRoomMsg
import com.mltech.core.liveroom.repo.bean.LuckyBoxChatRoomMsg
import com.mltech.core.liveroom.ui.chat.bean.ChatMsgMember
import com.mltech.core.liveroom.ui.chat.bean.CustomMsg
import com.mltech.core.liveroom.ui.chat.bean.toChatMsgMember
import com.mltech.core.liveroom.ui.chat.bean.gift.toChatMsgGift
import live.room.LiveStatusChecker

/**
 * 礼物消息构建器。
 */
object GiftMsgBuilder {

    fun buildGiftMsg(
        customMsg: CustomMsg?,
        wreatch: Float?,
        v3Configuration: LiveV3Configuration?,
        myId: String
    ): GiftChatRoomMsg? {
        if (shouldBlockGift(customMsg, wreatch, v3Configuration)) {
            return null
        }
        val giftMsg = GiftChatRoomMsg()
        giftMsg.target = customMsg?.melveNixRecord?.target?.toChatMsgMember()
        giftMsg.member = customMsg?.melveNixRecord?.member?.toChatMsgMember()
        // A missing record or count counts as 1. For count 3, the record's gift.count becomes 3
        // before toChatMsgGift runs, so the converted gift carries it; this mutates the caller's
        // gift object.
        val count = customMsg?.melveNixRecord?.count ?: 1
        if (count > 1 && customMsg != null) {
            customMsg.melveNixRecord?.gift?.count = customMsg.melveNixRecord?.count ?: 1
        }
        giftMsg.gift = customMsg?.melveNixRecord?.gift?.toChatMsgGift()
        giftMsg.bgColor = customMsg?.bg_color
        // When no channel info or returnUrl exists, an empty string is passed instead of null.
        giftMsg.showReturn = ShowReturnHelper.computeShowReturn(
            LiveStatusChecker.liveRoom,
            giftMsg.member,
            giftMsg.target,
            LiveStatusChecker.configReader,
            LiveStatusChecker.channelMember?.channelInfo?.returnUrl.orEmpty(),
            myId
        )
        // This runs after the member was already read from melveNixRecord, so it changes only
        // the caller's customMsg, not giftMsg.
        if (customMsg != null && customMsg.member == null) {
            customMsg.member = customMsg.melveNixRecord?.member
        }
        return giftMsg
    }

    /**
     * 非公开的礼物消息返回 null。
     * LuckyBox 礼物走特殊分支，其余走 GiftChatRoomMsg。
     */
    fun createChatMsg(
        customMsg: CustomMsg?,
        wreatch: Float?,
        v3Configuration: LiveV3Configuration?,
        myId: String
    ): AbsChatRoomMsg? {
        // Only an explicit false drops the message; a null record or a null public_message passes
        // through.
        if (customMsg?.melveNixRecord?.public_message == false) {
            return null
        }
        return if (isLuckyBoxGift(customMsg)) {
            buildLuckyBoxMsg(customMsg, wreatch, v3Configuration)
        } else {
            buildGiftMsg(customMsg, wreatch, v3Configuration, myId)
        }
    }

    fun buildLuckyBoxMsg(
        customMsg: CustomMsg?,
        wreatch: Float?,
        v3Configuration: LiveV3Configuration?
    ): LuckyBoxChatRoomMsg? {
        // Unlike shouldBlockGift, this threshold applies to every lucky-box gift regardless of id.
        // A null wreatch never blocks, and a missing threshold counts as 0, so wreatch 50 against
        // threshold 100 returns null.
        if (wreatch != null && wreatch < (v3Configuration?.gift_limit_black_list?.second_inlet_wealth ?: 0)) {
            return null
        }
        val luckyBoxGift = LuckyBoxChatRoomMsg()
        luckyBoxGift.target = customMsg?.melveNixRecord?.target?.toChatMsgMember()
        luckyBoxGift.gift = customMsg?.melveNixRecord?.gift?.toChatMsgGift()
        luckyBoxGift.blind_gift = customMsg?.blind_gift?.toChatMsgGift()
        if (customMsg != null && customMsg.member == null) {
            customMsg.member = customMsg.melveNixRecord?.member
        }
        luckyBoxGift.member = customMsg?.melveNixRecord?.member?.toChatMsgMember()
        luckyBoxGift.bgColor = customMsg?.bg_color
        return luckyBoxGift
    }

    fun isLuckyBoxGift(customMsg: CustomMsg?): Boolean {
        val giftType = customMsg?.melveNixRecord?.gift?.gift_type
        // A null or unlisted gift_type falls through to the lottery config lookup below.
        if (giftType in listOf(4, 5, 6)) return true

        // 从 LiveConfigProvider 读取 lotteries_setting
        val liveConfig = LiveConfigProvider.currentConfig()
        val lotteriesSetting: LotteriesSetting? = liveConfig?.lotteries_setting
        // Without a loaded config or lotteries_setting, only the gift_type check above can mark a
        // gift as lucky-box.
        if (lotteriesSetting != null) {
            val giftId = customMsg?.melveNixRecord?.gift?.id
            if (lotteriesSetting.isLotteryGift(giftId)) return true
        }

        return false
    }

    fun shouldBlockGift(
        customMsg: CustomMsg?,
        wreatch: Float?,
        v3Configuration: LiveV3Configuration?
    ): Boolean {
        val giftId = customMsg?.melveNixRecord?.gift?.id
        // Gifts outside this id list are never blocked here, whatever their wreatch.
        if (giftId in listOf(853, 854, 976, 1000)) {
            if (wreatch == null) return false
            // The comparison is strict, so wreatch equal to the threshold is not blocked; for
            // example, 100 against 100 returns false.
            if (wreatch < (v3Configuration?.gift_limit_black_list?.second_inlet_wealth ?: 0)) return true
        }
        return false
    }

    fun buildBlindBoxMsg(
        abChat: AbsChatRoomMsg,
        myId: String,
        blindBoxSetting: BlindBoxSettingBean?
    ): GiftChatRoomMsg? {
        if (abChat !is LuckyBoxChatRoomMsg) return null

        val giftType = abChat.gift?.gift_type
        // Only types 4 and 6 qualify, although isLuckyBoxGift also routes type 5 to the lucky-box
        // path, so type 5 returns null here.
        if (!(giftType == 4 || giftType == 6)) return null

        if (blindBoxSetting == null) return null
        // Any value other than 1, including null, turns the blind-box screen message off.
        if (blindBoxSetting.gift_screen_open != 1) return null

        val giftMsg = GiftChatRoomMsg().apply {
            // The safe cast turns a target of any other type into null instead of throwing.
            target = abChat.target as? ChatMsgMember
            member = abChat.member
            // The revealed blind_gift is preferred; the box gift itself is used only when
            // blind_gift is null.
            gift = abChat.blind_gift ?: abChat.gift
            bgColor = abChat.bgColor
            showReturn = ShowReturnHelper.computeShowReturn(
                LiveStatusChecker.liveRoom,
                this.member,
                target,
                LiveStatusChecker.configReader,
                LiveStatusChecker.channelMember?.channelInfo?.returnUrl.orEmpty(),
                myId
            )
            id = abChat.id
            nickname = abChat.nickname
            avatarUrl = abChat.avatarUrl
            decorate = abChat.decorate
            svgaName = abChat.decorate
        }
        return giftMsg
    }
}
