/*
 * Remembers the latest click status from 1 to 3 and sends a tracking event chosen by click
 * position and status, plus one extra event whenever isCupid is true.
 */
package app.media

import app.common.track.SensorsTracker

object CupidStatusTracker {
    @get:JvmName("lastClickStatus")
    var lastClickStatus: Int? = null
        private set

    fun getLastClickStatus(): Int? = lastClickStatus

    fun trackCupidClick(clickStatus: Int, position: Int, isCupid: Boolean) {
        if (isCupid) {
            SensorsTracker.track("付费单身团_上")
        }
        // Statuses outside 1..3 leave lastClickStatus unchanged and send no position event; e.g.
        // position 3 with status 1 sends an event, position 1 with status 1 sends none.
        if (clickStatus in 1..3) {
            lastClickStatus = clickStatus
            when (position) {
                1 -> {
                    when (clickStatus) {
                        2 -> SensorsTracker.track("付费单身团_上")
                        3 -> SensorsTracker.track("查看升级权益_上")
                    }
                }
                2 -> SensorsTracker.track("付费单身团_邀请")
                3 -> {
                    when (clickStatus) {
                        1 -> SensorsTracker.track("免费单身团_下")
                        2 -> SensorsTracker.track("付费单身团_下")
                        3 -> SensorsTracker.track("查看升级权益_下")
                    }
                }
            }
        }
    }
}
