package util

import android.content.Context
import app.enter.effect.LiveRoomHelper

object ActivityUtils {
    /** Whether a live room (room activity or small team) is open. */
    @JvmStatic
    fun isLiveActivityShowing(context: Context?): Boolean = context != null && LiveRoomHelper.isInLiveRoom()
}
