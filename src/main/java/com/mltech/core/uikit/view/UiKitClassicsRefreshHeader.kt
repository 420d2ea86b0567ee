/*
 * A centred text header for pull-to-refresh. onStateChanged records the new RefreshState, shows
 * its label and then passes the old and new state to the callback set with setStateCallBack.
 */
package com.mltech.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import refresh.RefreshState

/** The classic pull-to-refresh header: shows its state and tells a callback each change. */
open class UiKitClassicsRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var callback: ((RefreshState, RefreshState) -> Unit)? = null

    var state: RefreshState = RefreshState.None
        private set

    init {
        gravity = Gravity.CENTER
    }

    fun setStateCallBack(callback: (oldState: RefreshState, newState: RefreshState) -> Unit) {
        this.callback = callback
    }

    /** Moves the header to [newState]; the callback hears the change. */
    fun onStateChanged(newState: RefreshState) {
        val old = state
        // A repeated report of the same state returns here, so neither the text nor the callback
        // fires.
        if (old == newState) return
        state = newState
        // States without a label, None included, clear the text.
        text = when (newState) {
            RefreshState.PullDownToRefresh -> "下拉刷新"
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing -> "正在刷新..."
            RefreshState.RefreshFinish -> "刷新完成"
            else -> ""
        }
        callback?.invoke(old, newState)
    }
}
