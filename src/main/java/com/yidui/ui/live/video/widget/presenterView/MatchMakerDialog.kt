/*
 * Builds a dialog of the content text and a confirm button that stays disabled while a
 * CountDownTimer of showTimeMs runs. The button shows the seconds left on each tick of intervalMs.
 * When the timer finishes, the button is enabled, and a tap then dismisses the dialog before
 * calling onConfirm. Stopping the dialog cancels the timer.
 */
package com.yidui.ui.live.video.widget.presenterView

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Tip shown to a matchmaker before going live. The confirm button unlocks after [showTimeMs],
 * counting down every [intervalMs]; confirming runs [onConfirm].
 */
class MatchMakerDialog(
    context: Context,
    private val showTimeMs: Int,
    private val intervalMs: Int,
    private val content: String?,
    private val onConfirm: () -> Unit,
) : Dialog(context) {

    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { text = content })
        val button = Button(context).apply {
            isEnabled = false
            setOnClickListener {
                dismiss()
                onConfirm()
            }
        }
        layout.addView(button)
        setContentView(layout)
        timer = object : CountDownTimer(showTimeMs.toLong(), intervalMs.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds: 1500 ms shows 2s and 1 ms shows
                // 1s, so the label never reads 0s.
                button.text = "我知道了(${(millisUntilFinished + 999) / 1000}s)"
            }

            override fun onFinish() {
                button.text = "我知道了"
                button.isEnabled = true
            }
        }.start()
    }

    override fun onStop() {
        // Once cancelled, onFinish does not run, so the button stays disabled if the dialog stops
        // before the countdown ends.
        timer?.cancel()
        super.onStop()
    }
}
