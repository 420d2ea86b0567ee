/*
 * Implements the repository by combining a data source request, a gift fetch helper, app
 * configuration and shared preferences with analytics tracking. Sending a gift awaits the data
 * source's consume request. On success it sets a flag, tracks the send and builds an event for the
 * caller; on failure it tracks and returns null. The first-pay bubble and icon each try the V3
 * banner config first and the product config second, and both require that no rose has been
 * bought. Only the bubble reads and writes a stored last-show date.
 */
package live.bottomtools

import app.common.dot.Tracker
import app.common.refer.ReferEvents
import app.common.source.ChatListSource
import app.common.storage.SpHolder
import app.common.text.StringChecks
import app.common.time.TimeFormatter
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker
import app.gift.api.ApiHelper
import app.gift.event.MelveNixEvent
import app.gift.notify.GiftSendNotifier
import app.main.AccountManager
import app.main.PopupGuard
import app.live.misc.RoseBuyHelper
import com.mltech.base.dot.model.DotApiModel
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.GiftResponse
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.pay.bean.ProductConfig
import com.yidui.utils.ActivityUtils
import com.yidui.utils.AppConfig
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils

/**
 * 仓库实现：调用 [MsgInputToolsDataSource]
 */
class MsgInputToolsRepoImpl(
    val dataSource: MsgInputToolsDataSource,
) : MsgInputToolsRepo {
    /**
     * Lets fetchGifts pass the helper's nullable response to a callback that takes only non-null
     * values.
     */
    private fun dispatchGift(
        function: ((GiftResponse) -> Unit),
        event: GiftResponse?,
    ) {
        // A null response ends here, so the caller's callback never runs for it.
        event ?: return
        function(event)
    }

    /**
     * Only the cache flag and scene come from the caller; the other arguments to ApiHelper.fetch
     * are fixed blank or zero values.
     */
    override suspend fun fetchGifts(
        withCache: Boolean,
        scene: String,
        onGift: (GiftResponse) -> Unit,
    ) {
        ApiHelper.fetch(withCache, scene, "", 0, "", "", { event ->
            dispatchGift(onGift, event)
        })
    }

    /**
     * The room is optional. Without one, every room-derived tracking and request field becomes
     * null, and the refer id becomes an empty string.
     */
    override suspend fun postSingleGift(
        pkLiveRoom: PkLiveRoom?,
        target: V2Member,
        gift: Gift,
    ): MelveNixEvent? {
        // The "/gift/" dot is tracked before the request is made, so it is recorded whether or not
        // the send succeeds.
        val model = DotApiModel().page(if (pkLiveRoom == null) null else PkLiveRoomUtils.getPage(pkLiveRoom)).recom_id(
            if (pkLiveRoom == null) null else pkLiveRoom.getRecom_id()
        )
        Tracker.instance().track(
            "/gift/", model
        )
        // The gift id is sent as a string, and the refer id falls back to "" when there is no room
        // or the room gives none.
        val deferred = dataSource.fetchConsumeRecord(
            "${gift.gift_id}",
            (if (pkLiveRoom == null) null else PkLiveRoomUtils.getReferId(pkLiveRoom))
                ?: "",
            if (pkLiveRoom == null) null else pkLiveRoom.getRoom_id(),
            if (pkLiveRoom == null) null else pkLiveRoom.getMode(),
            1,
            target.id,
            0,
            if (pkLiveRoom == null) null else pkLiveRoom.getLive_id(),
            if (pkLiveRoom == null) null else pkLiveRoom.getRecom_id(),
            ReferEvents.current(),
            SensorsTracker.currentRecomId()
        )
        // A null deferred gives a null result, which goes to the failure branch like an
        // unsuccessful response.
        val result = deferred?.await()
        // In both branches the send is passed to GiftSendNotifier; only the success branch sets
        // the stop flag and builds an event.
        return if (result?.isSuccess() == true) {

            val consumeRecord = result.data()
            // The "single_rose_effect_stop" flag is set only after a successful send.
            ActivityUtils.setBoolean(
                PopupGuard.getCurrentContext(),
                "single_rose_effect_stop",
                true
            )
            // rose_consume_amount is count times price, so a gift with count 3 and price 10
            // reports 30.
            SensorsTracker.track(
                "gift_sent_success",
                SensorsModel.build().rose_consume_amount(gift.count * gift.price)
                    .situation_type(GiftToastHelper.current().situationType())
                    .room_ID(if (pkLiveRoom == null) null else pkLiveRoom.getRoom_id())
                    .recom_id(if (pkLiveRoom == null) null else pkLiveRoom.getRecom_id())
                    .target_ID(target.id).gift_name(gift.name).gift_price(gift.price).gift_amount(gift.count)
                    .gift_ID("" + gift.gift_id)
                    .recom_id(if (pkLiveRoom == null) null else pkLiveRoom.getRecom_id())
                    .target_user_state(
                        AccountManager.getUserState(
                            PopupGuard.getCurrentContext(),
                            target.id
                        )
                    )
                    .user_state(
                        AccountManager.getUserState(
                            PopupGuard.getCurrentContext(),
                            ExtCurrentMember.mine(PopupGuard.getCurrentContext()).id
                        )
                    )
                    .gift_sent_success_refer_event(ReferEvents.current())
                    .enter_type(ChatListSource.current())
                    .gift_sent_is_onface(gift.face_res)
                    .live_room_enter_type(pkLiveRoom?.getEnterRoomType())
                    .live_room_enter_id(pkLiveRoom?.getEnterRoomUuid())
            )
            // The same element label is tracked in both branches; only the success flag differs.
            trackMutualClick("玫瑰_直播室底部", true, target)
            GiftSendNotifier.getInstance().onGiftSent(PopupGuard.getCurrentContext(), gift)
            // A member with a null id is reported under an empty string. The live gift is derived
            // from the record's gift with argument 1, and stays null if the record or its gift is
            // null.
            MelveNixEvent(
                target.id ?: "",
                consumeRecord,
                consumeRecord?.gift?.liveGift(1)
            )
        } else {
            trackMutualClick("玫瑰_直播室底部", false, target)
            GiftSendNotifier.getInstance().onGiftSent(PopupGuard.getCurrentContext(), gift)
            null
        }
    }

    /**
     * The V3 banner takes priority and the product config is the fallback. Both are suppressed
     * once a rose has been bought or when the stored last-show time is today.
     */
    override suspend fun getFirstPayAir(): String? {
        // Both branches below compare this stored date with today, so it decides whether the
        // bubble can appear again.
        val lastShowFirstPayTime = SpHolder.get().getString("first_change_air", "")
        // The V3 branch also needs a non-empty first_pay_air, so a banner with an empty bubble
        // text falls through to the product config.
        val air = if (getV3Configuration() != null && getV3Configuration()!!.getFirst_pay_button_banner() != null
            && getV3Configuration()!!.getFirst_pay_button_banner()!!.isGroup(
                getV3Configuration()?.getFirst_pay_button_banner()?.group,
                PopupGuard.getCurrentContext()
            )
            && !StringChecks.isEmpty(getV3Configuration()?.getFirst_pay_button_banner()?.first_pay_air)
            && RoseBuyHelper.hasBoughtRose()
            .not()
            && TimeFormatter.isToday(lastShowFirstPayTime).not()
        ) {
            getV3Configuration()?.getFirst_pay_button_banner()?.first_pay_air
        } else if (getProductConfig() != null && getProductConfig()!!.getFirst_pay_v2() != null
            && !StringChecks.isEmpty(getProductConfig()?.getFirst_pay_v2()?.first_pay_air)
            && RoseBuyHelper.hasBoughtRose().not()
            && TimeFormatter.isToday(lastShowFirstPayTime).not()
        ) {
            getProductConfig()?.getFirst_pay_v2()?.first_pay_air
        } else {
            null
        }
        // The bubble is shown once a day: the day it is handed out is the last-show time.
        if (air != null) SpHolder.get().putString("first_change_air", TimeFormatter.currentDate())
        return air
    }

    /**
     * When mExperience is true, both branches fail and the result is null. This method neither
     * reads nor writes the last-show date.
     */
    override suspend fun getFirstPayIcon(mExperience: Boolean): String? {
        return if (getV3Configuration() != null
            && getV3Configuration()!!.getFirst_pay_button_banner() != null
            && getV3Configuration()!!.getFirst_pay_button_banner()!!.isGroup(
                getV3Configuration()?.getFirst_pay_button_banner()?.group,
                PopupGuard.getCurrentContext()
            )
            && !StringChecks.isEmpty(getV3Configuration()?.getFirst_pay_button_banner()?.h5_url)
            && RoseBuyHelper.hasBoughtRose().not() && !mExperience
        ) {
            // The V3 branch is gated on a non-empty h5_url, not on the icon fields. If both icon
            // fields are null, the result is null and the product config is not tried.
            getV3Configuration()?.getFirst_pay_button_banner()?.first_pay_icon_new
                ?: getV3Configuration()?.getFirst_pay_button_banner()?.first_pay_icon
        } else if (
            getProductConfig() != null
            && getProductConfig()!!.getFirst_pay_v2() != null
            && !StringChecks.isEmpty(getProductConfig()?.getFirst_pay_v2()?.getFirst_pay_icon())
            && !StringChecks.isEmpty(getProductConfig()?.getFirst_pay_v2()?.getBanner_url())
            && RoseBuyHelper.hasBoughtRose().not()
            && !mExperience
        ) {
            // The product config must have both a non-empty icon and a non-empty banner URL for
            // this branch to be taken.
            getProductConfig()?.getFirst_pay_v2()?.getFirst_pay_icon()
        } else {
            null
        }
    }

    /**
     * Each call reads AppConfig again, and the conditions above call it several times within one
     * evaluation.
     */
    fun getProductConfig(): ProductConfig? {
        return AppConfig.getProductConfig()
    }

    fun getV3Configuration(): V3Configuration? {
        return AppConfig.getV3Configuration()
    }

    /**
     * Sends the "mutual_click_template" event with a fixed click type and object type. The
     * target's id and online state fill in the object fields.
     */
    fun trackMutualClick(elementContent: String, isSuccess: Boolean, target: V2Member) {
        SensorsTracker.track(
            "mutual_click_template",
            SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                .mutual_click_refer_page(SensorsTracker.currentPage()).element_content(elementContent)
                .mutual_click_is_success(isSuccess).mutual_object_ID(target.id)
                .mutual_object_status(target.getOnlineState())
        )
    }
}
