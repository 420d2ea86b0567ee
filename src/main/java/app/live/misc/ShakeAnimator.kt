/*
 * Provides a horizontal shake animation for a view and a check for special chat-room page names.
 */
package app.live.misc

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import common.DensityUtils

object ShakeAnimator {

    /**
     * 晃动动画
     */
    @JvmStatic
    fun shakeView(targetView: View?): ObjectAnimator? {
        if (targetView == null) return null
        val translateLimit = DensityUtils.dpToPx(8)
        // Each 600ms run moves the view 8dp left, back to rest, 8dp right and back to rest.
        val animator = ObjectAnimator
            .ofFloat(targetView, "translationX", 0f, -translateLimit, 0f, translateLimit, 0f)
            .setDuration(600L)
        with(animator) {
            // Starting this cancels any running animator on the same view and property, so
            // repeated shakes do not overlap.
            setAutoCancel(true)
            // Two repeats mean three runs, 1800ms in all; the keyframes are symmetric, so the
            // reversed runs look the same.
            repeatCount = 2
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            start()
        }
        return animator
    }

    /**
     * 是否是 特殊的聊天房直播间页面
     */
    @JvmStatic
    fun isSpecialLiveRoomPage(page: String?): Boolean {
        if (page==null){
            return false
        }
        // Only these exact page titles match; any other string returns false.
        return when (page) {
            "语音专属直播间",
            "聚会房七麦直播间",
            "聚会房五麦直播间",
            "三方专属直播间",
            "聚会房50麦直播间",
            "三方公开直播间"
            -> true

            else -> false
        }
    }

}
