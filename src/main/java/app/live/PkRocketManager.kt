/*
 * Sends a free PK gift to a member with a cooldown that grows after each success, and keeps a
 * small notice counter in shared preferences. sendFreeRocket reads the free gift from the app
 * configuration. It refuses while a request is in flight or the cooldown is running, then enqueues
 * the send. The response callback clears the in-flight flag, lengthens the cooldown on success,
 * reports analytics and plays the gift animation. The notice methods only read and write the two
 * preference keys.
 */
package app.live

import android.content.Context
import app.common.http.ApiErrorHandler
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker
import app.main.AccountManager
import gift.GiftPlayer
import util.ContextUtils
import storage.SpHolder
import me.yidui.R
import refer.ReferEvent
import source.ChatListSource
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.me.bean.V2Member
import com.yidui.utils.AppConfig

class PkRocketManager {

    companion object {
        const val NOTICE_KEY = "rockets_notice"
        const val NOTICE_COUNT_KEY = "rockets_notice_counts"
    }

    /**
     * Read once at construction; when the configuration or its free gift is null, sendFreeRocket
     * returns without doing anything.
     */
    private val pkConfig = AppConfig.getV3Configuration()?.pk_v2_setting
    /**
     * Time of the last successful send; it stays 0 until one succeeds, so the first call is never
     * throttled.
     */
    private var lastSendTime = 0L
    /**
     * Cooldown in milliseconds; it grows by 10000 per success and is never reset here, and it is
     * public, so callers can change it.
     */
    var intervalMillis = 0
    /**
     * Cooldown in whole seconds, recomputed after each success (20000 ms gives 20), and passed to
     * liveGift for the gift handed to onSuccess.
     */
    var count = 0
    /**
     * True from the start of a request until onResponse or onFailure runs, so overlapping sends
     * are dropped.
     */
    private var sending = false

    fun getNoticeCount(): Int = SpHolder.getEditor().getInt(NOTICE_COUNT_KEY, 0)

    /**
     * True for stored counts 0 through 3, so the notice may still show while the count is at most
     * 3.
     */
    fun shouldShowNotice(): Boolean = getNoticeCount() <= 3

    fun markNoticeShown() {
        // The count grows only while this flag reads false; once the flag is stored as true, later
        // calls change nothing.
        if (!SpHolder.getEditor().getBoolean(NOTICE_KEY)) {
            SpHolder.getEditor().putBoolean(NOTICE_KEY, true)
            SpHolder.getEditor().putInt(NOTICE_COUNT_KEY, getNoticeCount() + 1)
        }
    }

    /**
     * onSuccess is called only for a successful response that arrives while the context is still
     * active.
     */
    fun sendFreeRocket(
        context: Context,
        target: V2Member,
        room: PkLiveRoom?,
        onSuccess: (MelveNixRecord?, Gift?) -> Unit,
    ) {
        val freeGift = pkConfig?.pk_free_gift ?: return
        // Example: after two successes the cooldown is 20000 ms, so a call made 15 s after the
        // last send returns here.
        if (sending || System.currentTimeMillis() - lastSendTime < intervalMillis) return

        sending = true
        // With a null room, every scene argument below is null.
        val gifInfo = room?.let { PkLiveRoomUtils.getPkGiftInfo(it) }
        val sceneType = gifInfo?.sceneType
        val sceneId = room?.room_id
        val boxCategory = room?.let { PkLiveRoomUtils.getBoxInfo(it)?.value }
        val recomId = room?.recom_id

        // The count 1 and the two zeros are repeated in the parameter map given to handlePayResult
        // when the send fails.
        ApiErrorHandler.getAppealService()
            .sendGift(
                freeGift.gift_id,
                target.id,
                sceneType,
                sceneId,
                1,
                boxCategory,
                0,
                0L,
                recomId
            )
            .enqueue(object : ApiCallback<MelveNixRecord> {

                // Reports the click on the free rocket together with its result
                private fun trackMutualClick(elementContent: String, isSuccess: Boolean, target: V2Member) {
                    val tracker = SensorsTracker.instance
                    tracker.track(
                        "mutual_click_template",
                        SensorsModel.build()
                            .mutual_click_type("点击")
                            .mutual_object_type("member")
                            .mutual_click_refer_page(tracker.getCurrentPage())
                            .element_content(elementContent)
                            .mutual_click_is_success(isSuccess)
                            .mutual_object_ID(target.id)
                            .mutual_object_status(target.onlineState)
                    )
                }

                override fun onResponse(call: ApiCall<MelveNixRecord>, response: ApiResponse<MelveNixRecord>) {
                    // Cleared before the context check, so a closed screen does not leave later
                    // sends blocked.
                    sending = false
                    // When the context is no longer active, nothing else runs: no cooldown change,
                    // no callback, no tracking and no animation.
                    if (!ContextUtils.isActive(context)) return

                    if (response.isSuccessful) {
                        // Only a successful response lengthens and restarts the cooldown; failed
                        // responses leave both unchanged.
                        intervalMillis += 10000
                        count = intervalMillis / 1000
                        lastSendTime = System.currentTimeMillis()

                        val record = response.body()
                        val giftId = freeGift.gift_id.toString()
                        // Null when the body or its gift is null; otherwise the gift is built with
                        // the current count.
                        val gift = record?.gift?.run { liveGift(count) }
                        onSuccess.invoke(record, gift)

                        // The amount spent is count times price, using 1 and 0 when there is no
                        // gift, so a count of 10 at price 5 reports 50.
                        SensorsTracker.instance.track(
                            "gift_sent_success",
                            SensorsModel.build()
                                .rose_consume_amount((gift?.count ?: 1) * (gift?.price ?: 0))
                                .situation_type(GiftToastHelper.instance.getQuadeLio().getSituationType())
                                .room_ID(room?.room_id)
                                .recom_id(recomId)
                                .target_ID(target.id)
                                .gift_name(gift?.name)
                                .gift_price(gift?.price ?: 0)
                                .gift_amount(gift?.count ?: 1)
                                .gift_ID(gift?.gift_id.toString())
                                .gift_request_ID(giftId)
                                .recom_id(recomId)
                                .target_user_state(AccountManager.getUserState(context, target.id))
                                .user_state(
                                    AccountManager.getUserState(
                                        context,
                                        ExtCurrentMember.mine(context).id
                                    )
                                )
                                .gift_sent_success_refer_event(ReferEvent.instance.getReferEvent())
                                .enter_type(ChatListSource.instance.getEnterType())
                                .gift_sent_is_onface(gift?.face_res ?: false)
                                .live_room_enter_type(room?.enterRoomType)
                                .live_room_enter_id(room?.enterRoomUuid ?: "")
                        )
                    } else {
                        // Non-successful responses go to handlePayResult along with the endpoint
                        // path and the same arguments the request sent.
                        ApiErrorHandler.handlePayResult(
                            context,
                            "click_send_single_rose%page_pk_live_video_room",
                            context.getString(R.string.a1e),
                            response,
                            room?.room_id,
                            "/v3/gift/${freeGift.gift_id}",
                            mapOf(
                                "target_id" to target.id,
                                "scene_type" to sceneType,
                                "scene_id" to sceneId,
                                "count" to 1,
                                "box_category" to boxCategory,
                                "package_gift_id" to 0,
                                "boost_id" to 0,
                                "recomId" to recomId
                            )
                        )
                    }

                    // Runs for both branches, with the success flag taken from the response.
                    trackMutualClick("免费火箭", response.isSuccessful, target)

                    // The animation plays whenever a response arrives for an active context,
                    // whatever response.isSuccessful returns.
                    GiftPlayer.instance.show(context, freeGift)
                }

                override fun onFailure(call: ApiCall<MelveNixRecord>, t: Throwable) {
                    // As in onResponse, the flag is cleared first, and the cooldown is left as it
                    // was.
                    sending = false
                    if (!ContextUtils.isActive(context)) return
                    // Unlike onResponse, a transport failure shows a toast but plays no animation.
                    ApiErrorHandler.showExceptionToast(context, "赠送失败", t)

                    trackMutualClick("免费火箭", false, target)
                }

            })
    }
}
