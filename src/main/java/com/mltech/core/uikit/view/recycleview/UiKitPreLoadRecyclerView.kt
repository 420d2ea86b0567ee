/*
 * A RecyclerView that registers one scroll listener of its own in init and passes each scroll and
 * scroll-state change on to the single pre-load listener, if one is set.
 */
package com.mltech.core.uikit.view.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list that hands its scrolling to one pre-load listener (which loads the next page early). */
open class UiKitPreLoadRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface OnPreLoadScrollListener {
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }

    private var preLoadListener: OnPreLoadScrollListener? = null

    init {
        // Added once at construction, so setting the listener later never stacks more scroll
        // listeners.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                preLoadListener?.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                preLoadListener?.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Replaces any earlier listener; null stops the forwarding while the internal listener stays
     * registered.
     */
    fun setOnPreLoadScrollListener(listener: OnPreLoadScrollListener?) {
        preLoadListener = listener
    }
}
