/*
 * Binds message-button list rows: a red dot, a shimmering tag or an alternate tag chosen from
 * showTag and expireTime, and an HH:MM:SS countdown. One CountDownTimer field is shared by the
 * whole adapter. Each bind of a row that still has time left cancels the previous timer and starts
 * a new one, and any other bind cancels it. So at most one row counts down, the most recently
 * bound qualifying one. When that timer finishes it clears its text and posts ExpireEvent.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ui.adapter.BaseListAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.mltech.core.uikit.view.stateview.StateTextView
import com.yidui.event.EventBusManager
import com.yidui.ui.message.bean.MsgButtonBean
import com.yidui.utils.ChannelReview
import dimens.dp
import events.ExpireEvent
import me.yidui.R

@SuppressLint("NonConstantResourceId")
class MsgButtonAdapter(context: Context, list: List<MsgButtonBean>) : BaseListAdapter<MsgButtonBean>(context, list) {
    override fun getLayoutId(): Int = R.layout.g
    /**
     * The single timer for all rows, replaced on each qualifying bind and set to null by
     * cancelTimer.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onBindItem(holder: BaseListAdapter.ViewHolder, data: MsgButtonBean?) {
        holder.itemView.run {
            val isShowRedPoint = data?.isShowRedPoint
                    ?: false
            // True whenever expireTime is zero or positive, including when data or expireTime is
            // null because both default to 0; for example, expireTime -1 gives false.
            val isTimeExpire = (data?.expireTime ?: 0L) >= 0L
            findViewById<ImageView>(R.id.te)?.visibility = if (isShowRedPoint) View.VISIBLE else View.GONE
            val isShowLiving = data?.showTag == true && isTimeExpire
            findViewById<ShimmerFrameLayout>(R.id.mT)?.visibility = if (isShowLiving) View.VISIBLE else View.INVISIBLE
            findViewById<StateTextView>(R.id.tG)?.visibility = if (isShowLiving) View.VISIBLE else View.INVISIBLE
            findViewById<StateTextView>(R.id.uG)?.visibility = if (data?.showTag == true && !isTimeExpire) View.VISIBLE else View.GONE
            // Milliseconds left. An expireTime of 0 passes isTimeExpire but gives a negative
            // delta, so no countdown starts.
            var delta = (data?.expireTime ?: 0L) - System.currentTimeMillis()
            if (isShowLiving) {
                // post defers showShimmer to a later pass of the view's message queue rather than
                // running it during the bind.
                findViewById<ShimmerFrameLayout>(R.id.mT)?.post {
                    startShimmer(this)
                }
            } else {
                findViewById<ShimmerFrameLayout>(R.id.mT)?.hideShimmer()
            }
            // A countdown needs all three conditions. For example, delta 5000 gives a 5-second
            // timer that ticks once per second.
            if (isTimeExpire && data?.showTag == true && delta > 0) {
                countDownTimer?.cancel()
                // The timer keeps a reference to this itemView and writes the remaining time into
                // it until it is cancelled or finishes.
                countDownTimer = ExpireCountDown(delta, holder.itemView).apply {
                    start()
                }
            } else {
                findViewById<StateTextView>(R.id.tX).visibility = View.GONE
                cancelTimer()
            }
            val drawableResId = data?.drawableResId

            // The extra padding is applied only while a review is active and not yet passed.
            if (ChannelReview.isReviewing() && !ChannelReview.isPassed()) {
                findViewById<ImageView>(R.id.ue)?.setPadding(4.dp, 4.dp, 4.dp, 4.dp)
            }
            drawableResId?.let {
                // mutate gives this drawable its own state, so the tint below does not change
                // other drawables loaded from the same resource.
                val drawable = ContextCompat.getDrawable(holder.itemView.context, it)?.mutate()
                if (!ChannelReview.isReviewing()) {
                    drawable?.setTint(Color.parseColor("#555555"))
                }
                findViewById<ImageView>(R.id.ue)?.setImageDrawable(drawable)
            }
        }
    }

    private fun startShimmer(itemView: View) {
        itemView.run {
            findViewById<ShimmerFrameLayout>(R.id.mT)?.showShimmer(true)
        }
    }

    /**
     * Ticks every 1000 ms, starting from the given number of milliseconds.
     */
    class ExpireCountDown(start: Long, private val itemView: View) : CountDownTimer(start, 1000L) {

        override fun onFinish() {
            itemView.run {
                findViewById<StateTextView>(R.id.tX).visibility = View.GONE
                findViewById<StateTextView>(R.id.tX).text = ""
            }
            EventBusManager.post(ExpireEvent())
        }

        /**
         * Example: 3,725,000 ms is 3725 s, which gives 1 hour, 125 % 60 = 2 minutes and 5 seconds,
         * shown as "01:02:05".
         */
        override fun onTick(millisUntilFinished: Long) {
            //得到小时
            val hour: Long = millisUntilFinished / 1000 / 3600
            //减去小时得到分钟
            val minute = millisUntilFinished / 1000 % 3600 / 60
            //减去小时和分钟得到秒数 ，就不用再减去天数了
            val second: Long = millisUntilFinished / 1000 % 60
            itemView.findViewById<StateTextView>(R.id.tX).visibility = View.VISIBLE
            itemView.findViewById<StateTextView>(R.id.tX).text = String.format("%02d:%02d:%02d", hour, minute, second)
        }
    }

    /**
     * Does nothing to the timer when none is running; onBindItem calls it for rows that should not
     * count down.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
