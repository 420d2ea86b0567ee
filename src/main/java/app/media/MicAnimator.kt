/*
 * Plays an SVGA mic effect over a mic image: the image is made transparent for delay milliseconds
 * while the effect loops, then restored and the effect view hidden.
 */
package app.media

import android.view.View
import android.widget.ImageView
import com.yidui.ui.base.view.CustomSVGAImageView

object MicAnimator {
    @JvmStatic
    fun showMicAnimation(micImg: ImageView?, animMicIv: CustomSVGAImageView?, path: String, delay:Long = 1250, animDuration: Long = 625) {
        if (path.isBlank()) {
            animMicIv?.visibility = View.GONE
            return
        }

        if (animMicIv == null) {
            return
        }

        if (animMicIv.visibility != View.VISIBLE) {
            animMicIv.visibility = View.VISIBLE
        }

        // A running effect is left alone, so repeated calls don't restart it.
        if (animMicIv.isAnimating) {
            return
        }

        animMicIv.stopEffect()
        if (micImg != null) {
            micImg.alpha = 0.0f
            micImg.postDelayed({
                run {
                    resetMicView(micImg, animMicIv)
                }
            }, delay)
        }

        // Loops cover the delay: defaults 1250/625 give 2 loops, 1300/625 rounds up to 3, and zero
        // duration falls back to 1.
        val loops = if (animDuration == 0L) {
            1
        } else {
            kotlin.math.ceil(delay.toDouble() / animDuration).toInt()
        }

        animMicIv.setmLoops(loops)
        animMicIv.showEffectWithPath(path, null)
    }

    private fun resetMicView(micImg: ImageView, animMicIv: CustomSVGAImageView) {
        micImg.alpha = 1.0f
        animMicIv.visibility = View.GONE
    }
}
