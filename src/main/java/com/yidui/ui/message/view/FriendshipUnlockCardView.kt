/*
 * Shows a friendship right's title over its content in a vertical card and forwards any click on
 * the whole card to one optional callback.
 */
package com.yidui.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.ui.message.bean.FriendshipRightsMsg

/** The card of a friendship right just unlocked; a click on it goes to the callback. */
class FriendshipUnlockCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val contentView = TextView(context)
    private var callback: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        titleView.setTextColor(Color.parseColor("#303030"))
        contentView.setTextColor(Color.parseColor("#989898"))
        addView(titleView)
        addView(contentView)
        // The listener reads callback at click time, so setCallback may run before or after this,
        // and a later call replaces the earlier one. With no callback set, a click does nothing.
        setOnClickListener { callback?.invoke() }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun setView(data: FriendshipRightsMsg) {
        titleView.text = data.title
        contentView.text = data.content
    }
}
