package app.melveren

import android.os.SystemClock
import app.common.track.SensorsTracker
import com.yidui.ui.live.love_video.bean.BeautyEffectItem

/** Reports how long each beauty effect was worn: when another is chosen and when the panel goes away. */
class BeautyEffectTracker {
    private var current: BeautyEffectItem? = null
    private var since = 0L

    fun update(item: BeautyEffectItem) {
        if (current?.gift_id == item.gift_id) return
        report()
        current = item.takeIf { it.gift_id != -1 }
        since = SystemClock.elapsedRealtime()
    }

    fun release() {
        report()
        current = null
    }

    private fun report() {
        val item = current ?: return
        val seconds = (SystemClock.elapsedRealtime() - since) / 1000
        SensorsTracker.track("beauty_effect_wear") {
            put("gift_id", item.gift_id.toString())
            put("duration", seconds.toString())
        }
    }
}
