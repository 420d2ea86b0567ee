package app.common.track

import analytics.AnalyticsService

/**
 * The scene a purchase (roses, VIP) starts from, kept for the pay-result tracking: the entry
 * scene, the refer event, the last room entered and the pay sign mode. Entry points set them;
 * the pay flow reads them.
 */
object GiftToastHelper {

    enum class Scene(val value: String) {
        RECENTLY_VISITOR("最近访客"),
        PK_VIDEO_AUDIO_MIC("PK直播间申请上麦"),
        LIKE_ME("喜欢我的"),
        VIP_SUBSCRIBE("VIP订阅"),
        OTHER("其他"),
    }

    enum class ToastSource(val scene: Scene) { RECENTLY_VISITOR(Scene.RECENTLY_VISITOR) }

    enum class Type(val scene: Scene) { LIKE_ME(Scene.LIKE_ME) }

    enum class TrackPosition(val scene: Scene) { VIP_SUBSCRIBE(Scene.VIP_SUBSCRIBE) }

    /** A refer event: [value] is the refer scene reported with a payment, [eventName] its event. */
    enum class TrackEvent(val value: String, val eventName: String) {
        CLICK_VIP_SUBSCRIBE("VIP订阅入口", "click_vip_subscribe"),
        CLICK_MSG_PAGE_VIP_FLAG("消息页VIP标识", "click_msg_page_vip_flag"),
        LIVE_VIDEO_BIRTHDAY("直播间生日礼物", "live_video_birthday"),
        SUCCEEE_REFER_SCENT_PRESENT("送礼给主持人", "success_refer_scene_present"),
        SUCCEEE_REFER_SCENT("直播间送礼", "success_refer_scene"),
        INFO_CARD_GIFT_FRIEND("资料卡送礼", "info_card_gift_friend"),
        OTHER("其他", "other"),
    }

    /** The room the user last entered, as tracked by [trackRoomEnter] / [trackRoomMode]. */
    class RoomInfo(val mode: Int?, val unvisible: Boolean, val audioMicFlag: Int) {
        /** The room's model for tracking: its mode code, plus "_audio" on an audio mic. */
        fun getRoomModel(): String = (mode?.toString() ?: "") + if (audioMicFlag == 1) "_audio" else ""
    }

    @JvmStatic
    var trackScene: Scene = Scene.OTHER

    private var referEvent: String = TrackEvent.OTHER.value
    private var currentRoom: RoomInfo? = null
    private var paySignMode: String? = null

    @JvmStatic
    var hongniangId: String? = null

    @JvmStatic
    var operationTip: String? = null

    @get:JvmName("instanceRef")
    @JvmStatic val instance: GiftToastHelper get() = this
    @JvmStatic fun getInstance(): GiftToastHelper = this
    @JvmStatic fun current(): GiftToastHelper = this
    fun getQuadeLio(): GiftToastHelper = this

    @JvmStatic fun showToast(source: ToastSource) { trackScene = source.scene }
    @JvmStatic fun showToast(scene: Scene) { trackScene = scene }
    @JvmStatic fun setPanelType(type: Type) { trackScene = type.scene }

    /** Sets the scene whose [Scene.value] is [sceneValue]; an unknown value leaves OTHER. */
    fun track(sceneValue: String) {
        trackScene = Scene.values().firstOrNull { it.value == sceneValue } ?: Scene.OTHER
    }

    @JvmStatic
    fun trackClick(position: TrackPosition) {
        trackScene = position.scene
        AnalyticsService.track("gift_toast_click", mapOf("position" to position.scene.value))
    }

    /** Records the refer event named [eventName] (a [TrackEvent.eventName]). */
    @JvmStatic
    fun trackEvent(eventName: String) {
        referEvent = TrackEvent.values().firstOrNull { it.eventName == eventName }?.value ?: eventName
        AnalyticsService.track(eventName, mapOf("scene" to trackScene.value))
    }

    @JvmStatic
    fun trackRoomEnter(mode: Int?, unvisible: Boolean, audioMicFlag: Int) {
        currentRoom = RoomInfo(mode, unvisible, audioMicFlag)
    }

    @JvmStatic
    fun trackRoomMode(mode: Int?) {
        currentRoom = RoomInfo(mode, false, 0)
    }

    @JvmStatic fun getCurrentRoom(): RoomInfo? = currentRoom

    @JvmStatic fun setPaySignMode(mode: String?) { paySignMode = mode }
    @JvmStatic fun trackPaySignMode(mode: String?) { paySignMode = mode }
    @JvmStatic fun signMode(): String? = paySignMode

    @JvmStatic fun referScene(): String = referEvent
    @JvmStatic fun hongniangId(): String? = hongniangId
    @JvmStatic fun operationTip(): String? = operationTip

    fun getPayScene(): String = trackScene.value
    fun getSituationType(): String = trackScene.value
    fun situationType(): String = trackScene.value
}
