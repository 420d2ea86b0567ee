/*
 * Sends tracking events to stat.AnalyticsService, stamping each with the current page. It keeps
 * shared state for the page, referrer, title, last event and recommendation id. trackPage updates
 * the page pair and title from an activity. The public overloads and aliases each build a property
 * map and end in record, which adds $page and then stores the event name as referEvent. Stay
 * timers live in a concurrent map keyed by caller strings. SensorsPopupListener routes popup link
 * clicks into handleAction, which opens them from the last activity passed to trackPage while it
 * is still alive.
 */
package app.common.track

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import com.sensorsdata.sf.ui.listener.PopupListener
import com.sensorsdata.sf.ui.view.SensorsFocusActionModel
import com.yidui.base.sensors.model.SensorsJsonObject
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.utils.LogUtils
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the app's tracking events through the analytics service, each with the page it happened
 * on. [trackPage] (called on every resumed activity) keeps the current and the referring page.
 */
object SensorsTracker {
    private const val TAG = "SensorsTracker"

    /**
     * These fields are volatile so a value written by trackPage or record on one thread is visible
     * to getters on any other.
     */
    @Volatile
    private var currentPage: String = ""
    @Volatile
    private var referPage: String = ""
    @Volatile
    private var currentTitle: String = ""
    @Volatile
    private var referEvent: String = ""
    @Volatile
    private var recomId: String? = null
    /**
     * Held weakly so that keeping the front page for handleAction does not keep a finished
     * activity in memory.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Start times from elapsedRealtime, keyed by caller-chosen strings; a null key is stored under
     * "".
     */
    private val stayStarts = ConcurrentHashMap<String, Long>()

    @JvmStatic
    val instance: SensorsTracker get() = this

    @JvmStatic
    fun get(): SensorsTracker = this

    /* ---------------------------------------- pages ------------------------------------------- */

    /** A page came to the front: it becomes the current page and the last one the referrer. */
    @JvmStatic
    fun trackPage(activity: Activity) {
        val page = activity.javaClass.simpleName
        // The referrer moves only on a real page change. After A then B, current is B and refer is
        // A; resuming B again leaves both as they are.
        if (page != currentPage) {
            referPage = currentPage
            currentPage = page
        }
        // An activity without a title is titled by its class name.
        currentTitle = activity.title?.toString() ?: page
        activityRef = WeakReference(activity)
        record("\$AppViewScreen", mapOf("\$screen_name" to page, "\$title" to currentTitle))
    }

    /**
     * The getters below are aliases that return the same three fields, plus referEvent and
     * recomId.
     */
    @JvmStatic fun getCurrentPage(): String = currentPage
    @JvmStatic fun currentPage(): String = currentPage
    @JvmStatic fun currentPageName(): String = currentPage
    @JvmStatic fun getReferPage(): String = referPage
    @JvmStatic fun referPage(): String = referPage
    @JvmStatic fun currentReferPage(): String = referPage
    @JvmStatic fun getTitle(): String = currentTitle
    @JvmStatic fun getPageTitle(): String = currentTitle
    @JvmStatic fun currentTitle(): String = currentTitle
    @JvmStatic fun getCurrentActionScene(): String = currentTitle
    @JvmStatic fun getReferEvent(): String = referEvent
    @JvmStatic fun getDefaultSource(): String = currentPage
    @JvmStatic fun currentRecomId(): String? = recomId

    /** Starts timing a stay under [key]. */
    @JvmStatic
    fun startStay(key: String?) {
        // A second start under the same key overwrites the first, so timing restarts.
        // elapsedRealtime is used so that wall-clock changes do not skew durations.
        stayStarts[key ?: ""] = SystemClock.elapsedRealtime()
    }

    /** Milliseconds since [startStay] for [key] (0 when not started); the timing ends. */
    @JvmStatic
    fun getStayDuration(key: String?): Long {
        // Removing the entry makes each reading one-shot. Started at 1000 and read at 3500, it
        // returns 2500; a second read returns 0.
        val start = stayStarts.remove(key ?: "") ?: return 0L
        return SystemClock.elapsedRealtime() - start
    }

    /* ---------------------------------------- events ------------------------------------------ */

    /** An event whose properties [fill] puts into a map. */
    fun track(event: String, fill: HashMap<String, String>.() -> Unit) {
        // The lambda fills a fresh HashMap as its receiver, for example put("k", "v").
        record(event, HashMap<String, String>().apply(fill))
    }

    /**
     * A null model or JSON gives an empty property map, so the event is still sent with just
     * $page.
     */
    @JvmStatic
    fun track(event: String, model: SensorsModel?) = record(event, propertiesOf(model?.toJson()))

    @JvmStatic
    fun track(event: String, json: SensorsJsonObject?) = record(event, propertiesOf(json))

    @JvmStatic
    fun trackEvent(event: String, model: SensorsModel?) = record(event, propertiesOf(model?.toJson()))

    @JvmStatic
    fun trackEvent(event: String, properties: JSONObject?) = record(event, propertiesOf(properties))

    /** A click on [element] of the current page. */
    @JvmStatic
    fun track(element: String) = trackClick(currentTitle, element)

    /** A click on [element] of [page]. */
    @JvmStatic
    fun trackClick(page: String?, element: String?) {
        // Null page or element values are passed through as null properties rather than dropped.
        record("AppClickEvent", mapOf("\$title" to page, "\$element_content" to element))
    }

    @JvmStatic
    fun trackEvent(page: String?, element: String?) = trackClick(page, element)

    @JvmStatic
    fun trackPageEvent(page: String?, element: String?) = trackClick(page, element)

    /** A popup of [popupType] at [position] was shown. */
    @JvmStatic
    fun trackExpose(popupType: String?, position: String?) {
        // The popup events always take $title from the stored current title, not from an argument.
        record(
            "common_popup_expose",
            mapOf("common_popup_type" to popupType, "common_popup_position" to position, "\$title" to currentTitle)
        )
    }

    @JvmStatic
    fun trackPopup(popupType: String?, position: String?) = trackExpose(popupType, position)

    @JvmStatic
    fun trackPopupShow(popupType: String?, position: String?) = trackExpose(popupType, position)

    /** [button] of a popup of [popupType] at [position] was clicked. */
    @JvmStatic
    fun track(popupType: String?, position: String?, button: String?) {
        record(
            "common_popup_click",
            mapOf(
                "common_popup_type" to popupType,
                "common_popup_position" to position,
                "common_popup_button_content" to button,
                "\$title" to currentTitle,
            )
        )
    }

    @JvmStatic
    fun trackClick(popupType: String?, position: String?, button: String?) = track(popupType, position, button)

    /** [element] of the current page was shown. */
    @JvmStatic
    fun trackExposure(element: String?) {
        record("element_expose", mapOf("\$title" to currentTitle, "element_content" to element))
    }

    @JvmStatic
    fun trackFollow(action: String?, recomId: String?, enterRoomType: Any?, enterRoomUuid: Any?) {
        // Stored before recording, so currentRecomId reports the id of the latest follow or room
        // or member event.
        this.recomId = recomId
        record(
            "follow",
            mapOf(
                "follow_action" to action,
                "recom_id" to recomId,
                "enter_room_type" to enterRoomType,
                "enter_room_uuid" to enterRoomUuid,
                "\$title" to currentTitle,
            )
        )
    }

    @JvmStatic
    fun trackRoomEnter(
        roomType: Any?, roomId: Any?, expId: Any?, recomId: Any?, source: String?,
        from: String?, isSuccess: Boolean, failReason: Any?, lastRoomId: Any?,
        enterRoomType: Any?, enterRoomUuid: Any?, enterRoomIndex: Any?,
    ) {
        // Converted with toString so any id type can be stored; a null id also clears the stored
        // one.
        this.recomId = recomId?.toString()
        record(
            "enter_room",
            mapOf(
                "room_type" to roomType, "room_ID" to roomId, "exp_id" to expId, "recom_id" to recomId,
                "source" to source, "from" to from, "is_success" to isSuccess, "fail_reason" to failReason,
                "last_room_ID" to lastRoomId, "enter_room_type" to enterRoomType,
                "enter_room_uuid" to enterRoomUuid, "enter_room_index" to enterRoomIndex,
            )
        )
    }

    @JvmStatic
    fun trackMemberOperation(
        operation: Any?, memberId: Any?, onlineState: Any?, city: Any?, roomType: Any?,
        sceneId: Any?, age: Any?, vip: Any?, recomId: Any?, distance: Any?, requestId: Any?,
        expId: Any?, isRealPerson: Boolean, list: Any?, position: Int, cardPage: Int,
        isAutoLoad: Boolean, isAutoExpose: Boolean,
    ) {
        // Same as in trackRoomEnter. The list argument is also sent as its string form.
        this.recomId = recomId?.toString()
        record(
            "user_operation",
            mapOf(
                "operation" to operation, "member_ID" to memberId, "online_state" to onlineState,
                "city" to city, "room_type" to roomType, "scene_ID" to sceneId, "age" to age, "vip" to vip,
                "recom_id" to recomId, "distance" to distance, "request_id" to requestId, "exp_id" to expId,
                "is_real_person" to isRealPerson, "list" to list?.toString(), "position" to position,
                "card_page" to cardPage, "is_auto_load" to isAutoLoad, "is_auto_expose" to isAutoExpose,
                "\$title" to currentTitle,
            )
        )
    }

    @JvmStatic
    fun trackMutualObject(
        operation: Any?, memberId: Any?, age: Any?, city: Any?, recomId: Any?,
        expId: Any?, roomType: Any?, content: String?, index: Int, micStatus: Any?, requestId: Any?,
    ) {
        // Unlike follow, room and member events, this one leaves the stored recomId untouched.
        record(
            "mutual_object_operation",
            mapOf(
                "operation" to operation, "mutual_object_ID" to memberId, "age" to age, "city" to city,
                "recom_id" to recomId, "exp_id" to expId, "room_type" to roomType,
                "element_content" to content, "index" to index, "mic_status" to micStatus,
                "request_id" to requestId, "\$title" to currentTitle,
            )
        )
    }

    private fun record(event: String, properties: Map<String, Any?>) {
        // $page is added last, so it replaces any $page the caller supplied. referEvent is set
        // only after sending, so it names the previous event while this one is being recorded.
        stat.AnalyticsService.track(event, properties + ("\$page" to currentPage))
        referEvent = event
    }

    private fun propertiesOf(json: JSONObject?): Map<String, Any?> =
        json?.keys()?.asSequence()?.associateWith { json.opt(it) } ?: emptyMap()

    /** Opens [link] from the page in front, or as a new task without one. */
    private fun handleAction(link: String?) {
        // A null or blank link does nothing.
        if (link.isNullOrBlank()) return
        val activity = activityRef?.get()
        // Falls back to the analytics service context when no live activity is held, and gives up
        // if neither exists.
        val context = activity ?: stat.AnalyticsService.context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Failures such as no app handling the link are only logged.
        runCatching { context.startActivity(intent) }
            .onFailure { LogUtils.debug(TAG, "handleAction :: no page for $link") }
    }

    /**
     * Logs each popup callback. Only a click whose action is OPEN_LINK does anything more, passing
     * its value to handleAction.
     */
    class SensorsPopupListener : PopupListener {
        override fun onPopupLoadSuccess(popupId: String?) {
            LogUtils.debug(TAG, "onPopupLoadSuccess ")
        }

        override fun onPopupLoadFailed(popupId: String?, errorCode: Int, errorMessage: String?) {
            LogUtils.debug(TAG, "onPopupLoadFailed ")
        }

        override fun onPopupClose(popupId: String?) {
            LogUtils.debug(TAG, "onPopupClose ")
        }

        override fun onPopupClick(popupId: String?, actionModel: SensorsFocusActionModel?) {
            LogUtils.debug(TAG, "onPopupClick  p1 = " + actionModel?.value + "   " + actionModel?.extra)
            if (actionModel != null) {
                when (actionModel) {
                    SensorsFocusActionModel.OPEN_LINK -> {
                        handleAction(actionModel.value)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
