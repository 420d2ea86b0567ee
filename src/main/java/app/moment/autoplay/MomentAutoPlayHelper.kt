/*
 * Drives video autoplay and exposure tracking for a feed of Moment items in a RecyclerView. A
 * scroll listener installed at construction handles each scroll callback and then forwards it to
 * the caller's listener. When scrolling settles, it starts the first visible video that is at
 * least half inside the list and, 800 ms later, reports card exposures. A refresh-header callback
 * and a one-time check after scrolling also trigger the exposure pass, which skips ids already
 * reported while they stay on screen. Each reported card becomes a MomentCardOperationEvent sent
 * to two trackers, and playPosition remembers the last started video for lifecycle events.
 */
package app.moment.autoplay

import analytics.Analytics
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources4.AppLogs
import app.resources4.ViewIds
import com.mltech.core.uikit.view.UiKitClassicsRefreshHeader
import com.mltech.core.uikit.view.UiKitRefreshLayout
import com.mltech.core.uikit.view.recycleview.PageLoader
import com.mltech.core.uikit.view.recycleview.UiKitPreLoadRecyclerView
import com.yidui.business.moment.utils.ValueHolder
import com.yidui.business.moment.view.MomentVideoView
import com.yidui.feature.moment.common.bean.Moment
import event.PageEvent
import refresh.RefreshState
import sensors.MomentCardOperationEvent
import text.StringUtils
import tracker.DefaultEventTracker
import tracker.EventTracker
import util.ContextUtils

/**
 * All three views may be null. Without recyclerView no listener is installed and the exposure pass
 * returns early. Without page no Moment can be resolved, so nothing is tracked.
 */
open class MomentAutoPlayHelper(
    private val context: Context,
    private val videoManagerKey: String,
    private val refreshView: UiKitRefreshLayout?,
    private val recyclerView: UiKitPreLoadRecyclerView?,
    private val page: PageLoader?,
    private val sensorTitle: String?,
    private val listener: AutoPlayScrollListener,
) {
    /**
     * Caller's hook for the scroll callbacks the helper handles; each one is forwarded with its
     * arguments unchanged.
     */
    interface AutoPlayScrollListener {
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    val logTag: String = MomentAutoPlayHelper::class.java.simpleName
    /**
     * Set after checkAutoPlay's first successful exposure pass and never reset, so that path
     * reports at most once per helper.
     */
    private var hasAutoPlayed = false
    private var handler: Handler = Handler()
    val pendingPositions: ValueHolder<Int> = ValueHolder()
    /**
     * Ids reported while still on screen; handleVisibleItems drops ids that left the visible
     * range, so a card scrolled away and back is reported again.
     */
    private val exposedMomentIds = arrayListOf<String?>()
    private val eventTracker: EventTracker = DefaultEventTracker()
    /**
     * Adapter position of the last video started by playVideo, or -1 until one starts.
     */
    private var playPosition = -1
    private val preLoadListener = MomentScrollListener()

    /**
     * If recyclerView is null, the refresh header is never bound even when refreshView exists,
     * because the binding is posted on the list.
     */
    init {
        recyclerView?.setOnPreLoadScrollListener(preLoadListener)
        recyclerView?.postDelayed({
            bindRefreshHeader()
        }, 200)
    }

    private fun bindRefreshHeader() {
        (refreshView?.header as? UiKitClassicsRefreshHeader)?.setStateCallBack { oldState, newState ->
            AppLogs.logger.i(logTag, "setStateCallBack === ")
            // Only the header settling from RefreshFinish back to None triggers an exposure pass,
            // 100 ms later; every other state change is just logged.
            if ((oldState == RefreshState.RefreshFinish) && (newState == RefreshState.None)) {
                recyclerView?.postDelayed({
                    handleVisibleItems()
                }, 100)
            }
        }
    }

    inner class MomentScrollListener : UiKitPreLoadRecyclerView.OnPreLoadScrollListener {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val firstVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (playPosition in firstVisibleItem..lastVisibleItem) {
                }
            }
            listener.onScrolled(recyclerView, dx, dy)
            // A new check is posted on every onScrolled call, so many may queue; hasAutoPlayed
            // keeps all but the first successful one from reporting.
            recyclerView.postDelayed({
                checkAutoPlay()
            }, 800)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            AppLogs.logger.i(
                logTag,
                "mScrollListener :: OnScrollListener -> onScrollStateChanged :: newState = $newState"
            )
            // Autoplay runs at once, and only with a valid context; the exposure pass is posted
            // regardless of the context.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (ContextUtils.isContextValid(context)) {
                    autoPlayVisibleItems(recyclerView)
                }
                recyclerView.postDelayed({
                    handleVisibleItems()
                }, 800)
            }
            listener.onScrollStateChanged(recyclerView, newState)
        }
    }

    // Runs the first exposure pass once, as soon as the list is really on screen
    private fun checkAutoPlay() {
        // Requires the list to be visible, attached and shown, with some part on screen, before
        // the first pass.
        val v = recyclerView ?: return
        if (v.visibility != View.VISIBLE || v.visibility != View.VISIBLE) return
        if (!v.isShown) return
        val area = Rect()
        val inView = v.getGlobalVisibleRect(area)
        // If the list is not on screen yet, the flag stays false and a later scroll retries.
        if (inView && !hasAutoPlayed) {
            handleVisibleItems()
            hasAutoPlayed = true
        }
    }

    /**
     * Expects a LinearLayoutManager. Walks visible positions top to bottom and stops at the first
     * one whose video starts, so a pass starts at most one video.
     */
    open fun autoPlayVisibleItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        for (i in firstVisibleItem..lastVisibleItem) {
            val itemView = layoutManager.findViewByPosition(i)
            AppLogs.logger.d(
                logTag,
                "firstVisibleItem = $firstVisibleItem , lastVisibleItem = $lastVisibleItem , position = $i"
            )
            if (tryPlayMediaVideo(itemView, i)) {
                break
            }
        }
    }

    /**
     * With isNoRepeat false, every visible card is reported even if its id was already exposed.
     */
    fun handleVisibleItems(isNoRepeat: Boolean = true) {
        AppLogs.logger.i(
            logTag,
            "handleVisibleItems:: isNoRepeat=$isNoRepeat"
        )
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            AppLogs.logger.i(
                logTag,
                "handleVisibleItems:: firstVisibleItem= $firstVisibleItem, lastVisibleItem=$lastVisibleItem"
            )
            if (firstVisibleItem >= 0 && lastVisibleItem >= 0) {
                // Collects the Moment ids in the visible range; non-Moment items add nothing.
                val ids = arrayListOf<String?>()
                for (i in firstVisibleItem..lastVisibleItem) {
                    (page?.adapter?.dataList?.getOrNull(i) as? Moment)?.moment_id?.let { ids.add(it) }
                }
                // Forget ids that left the screen so they are reported again when they come back
                exposedMomentIds.removeAll { !ids.contains(it) }
                // Counts only the cards reported in this pass. For example, if positions 4..6 are
                // visible and 5 is not a Moment, 4 gets index 0 and 6 gets index 1.
                var pageExposeIndex = 0
                if (firstVisibleItem <= lastVisibleItem) {
                    var index: Int = firstVisibleItem
                    do {
                        val moment = page?.adapter?.dataList?.getOrNull(index) as? Moment
                        if (moment != null) {
                            val idx = index
                            val itemView =
                                recyclerView?.layoutManager?.findViewByPosition(idx)
                            // A card counts only if its view is laid out, visible, attached and at
                            // least partly on screen.
                            if (itemView != null
                                && itemView.visibility == View.VISIBLE
                                && itemView.isShown
                                && itemView.getGlobalVisibleRect(Rect())
                                && (!isNoRepeat || !exposedMomentIds.contains(moment.moment_id))
                            ) {
                                trackMomentCardExpose(idx, pageExposeIndex)
                                exposedMomentIds.add(moment.moment_id)
                                pageExposeIndex++
                            }
                        }
                        if (index == lastVisibleItem) {
                            break
                        }
                        index++
                    } while (true)
                }
            }
        }
    }

    /**
     * topMomentPosition is compared with position only under the sensorTitle "动态推荐"; otherwise
     * that field is null. A null moment_id is sent as "0".
     */
    open fun buildMomentCardEvent(
        moment: Moment,
        position: Int,
        screenPosition: Int,
        topMomentPosition: Int,
    ): MomentCardOperationEvent {
        return MomentCardOperationEvent(
            null,
            "曝光",
            moment.member?.id,
            moment.getMomentType(),
            moment.living() ?: false,
            moment.live_status?.liveType,
            moment.member?.age.toString(),
            moment.member?.sensorsSex,
            moment.live_status?.scene_id,
            moment.moment_tag?.name,
            (moment.moment_id ?: 0).toString(),
            moment.member?.age ?: 0,
            moment.recomId,
            moment.exptRecomId,
            moment.moment_tag?.name, // 标签内容
            screenPosition.toString(),
            if (sensorTitle == "动态推荐") {
                position == topMomentPosition
            } else {
                null
            },
            moment.ext_map
        ).put("visitor_recom_id", moment.visitorRecomId ?: "") as MomentCardOperationEvent
    }

    open fun trackMomentCardExpose(position: Int, screenPosition: Int) {
        val moment = page?.adapter?.dataList?.getOrNull(position) as? Moment
        val id: String? = moment?.moment_id
        val name: String? = moment?.member?.nickname
        AppLogs.logger.i(
            logTag,
            "trackMomentCardExpose :: position = " + position + " screenPosition = " + screenPosition + ", id = " + id + ", name = " + name
        )
        val v = page?.adapter?.dataList
        // The value is 0 when the list ends with a Moment and 1 otherwise. Passed as
        // topMomentPosition, it marks position 0 or position 1 respectively as the top card.
        var isScreenPosition = 1
        val lastItem = v?.lastOrNull()
        if (lastItem is Moment) {
            isScreenPosition = 0
        }
        moment?.let {
            val mEvent = buildMomentCardEvent(it, position, screenPosition, isScreenPosition)
            // A non-empty sensorTitle replaces the event's $title and turns off its title update.
            if (!StringUtils.isEmpty(sensorTitle)) {
                mEvent.setNeedUpdateTitle(false)
                mEvent.put("\$title", sensorTitle)
            }
            // The same event goes to both the app log tracker and eventTracker.
            AppLogs.track(mEvent)
            eventTracker.track(mEvent)
        }
    }

    /**
     * Returns true only when it started playback. Items without a measured video view return
     * false, so the caller tries the next position.
     */
    fun tryPlayMediaVideo(itemView: View?, position: Int): Boolean {
        val videoView: MomentVideoView? =
            itemView?.findViewById(ViewIds.momentVideo)
        AppLogs.logger.d(
            logTag,
            "tryPlayMediaVideo    ::  position = $position"
        )
        if (itemView == null || videoView == null || videoView.height <= 0) {
            return false
        }
        val parentViewTop: Int = itemView.top
        val videoViewHeight: Int = videoView.height
        // y is the video's top edge relative to the list, made of the item's top plus the video's
        // offset inside the item.
        val y: Int = parentViewTop + videoView.top
        AppLogs.logger.d(
            logTag,
            "autoPlayVideo:: videoTopYInRecyclerView = $y"
        )
        // Plays only when at least half of the video is inside the list
        if (y < 0) {
            // Example: with a 400 px video, y = -150 hides 150 ≤ 200 px, so it plays; y = -250
            // hides too much and does not.
            if (Math.abs(y) <= videoViewHeight / 2) {
                AppLogs.logger.d(
                    logTag,
                    "tryPlayMediaVideo::     up   playVideo  position = $position"
                )
                playVideo(videoView, position)
                return true
            }
            AppLogs.logger.d(logTag, "up  autoPlayVideo:: ")
        } else if (itemView.top + videoView.bottom - (recyclerView?.height ?: 0) < videoViewHeight / 2) {
            AppLogs.logger.d(
                logTag,
                "tryPlayMediaVideo::     down   playVideo   position = $position"
            )
            playVideo(videoView, position)
            return true
        } else {
            AppLogs.logger.d(logTag, "down autoPlayVideo:: ")
        }
        return false
    }

    /**
     * Same as updateVisibleItems: runs an exposure pass right away with the given repeat rule.
     */
    fun onVisibleItemsChanged(isNoRepeat: Boolean) {
        updateVisibleItems(isNoRepeat)
    }

    open fun onDestroy() {
        AppLogs.logger.d(logTag, "onDestroy")
    }

    fun updateVisibleItems(isNoRepeat: Boolean) {
        handleVisibleItems(isNoRepeat)
    }

    open fun onResume() {
        AppLogs.logger.d(
            logTag,
            "onResume   :: mPlayPosition = $playPosition"
        )
        // playPosition may be -1 if no video has started.
        Analytics.track(PageEvent("onResume",
            playPosition = playPosition))
    }

    open fun onPause() {
        AppLogs.logger.d(logTag, "onPause")
        Analytics.track(PageEvent("onPause"))
    }

    fun playVideo(videoView: MomentVideoView, position: Int) {
        AppLogs.logger.d(
            logTag,
            "playVideo ::  position = " + position + " ,isPlaying = " + videoView.isPlaying
        )
        Analytics.track(PageEvent("playVideo", videoView.videoUrl))
        // playPosition is updated only after play is called, so onResume reports the last started
        // position.
        videoView.play(false, true, position)
        playPosition = position
    }

    open fun onReleaseMediaCard(shouldDestroy: Boolean = false) {
    }
}
