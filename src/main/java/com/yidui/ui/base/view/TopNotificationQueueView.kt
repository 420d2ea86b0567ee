/*
 * The view queues pushed events and shows one at a time as title and content lines, starting
 * hidden. Each shown event schedules the next one after its duration_ms. When the queue runs out
 * the view hides again. showing marks both the event on screen and whether a timer chain is
 * running. A tap opens the current event's schema inside this app, if anything there handles it.
 */
package com.yidui.ui.base.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yidui.ui.live.video.bean.EventABPost
import java.util.ArrayDeque

/**
 * Shows pushed notifications one at a time at the top of the screen, each for its duration;
 * tapping one opens its schema.
 */
class TopNotificationQueueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val queue = ArrayDeque<EventABPost>()
    private var showing: EventABPost? = null
    private val textView = TextView(context).apply {
        setPadding(32, 24, 32, 24)
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = View.GONE
        setOnClickListener { showing?.schema?.let { open(it) } }
    }

    fun enqueue(event: EventABPost) {
        queue.add(event)
        // A new event starts the display only when nothing is on screen. Otherwise it waits for
        // the running chain to reach it.
        if (showing == null) showNext()
    }

    /**
     * Counts only the waiting events, not the one on screen.
     */
    fun pendingCount(): Int = queue.size

    private fun showNext() {
        // poll gives null on an empty queue. That ends the chain and hides the view.
        val next = queue.poll()
        showing = next
        if (next == null) {
            visibility = View.GONE
            return
        }
        textView.text = listOfNotNull(next.title, next.content).joinToString("\n")
        visibility = View.VISIBLE
        // Each show schedules only one follow-up, so just one timer chain exists at a time.
        postDelayed({ showNext() }, next.duration_ms)
    }

    private fun open(schema: String) {
        // setPackage keeps the intent inside this app. If no activity here resolves it, the tap
        // does nothing.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema)).setPackage(context.packageName)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
