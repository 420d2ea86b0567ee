/*
 * Scans the text already set on the view, not the bean, for web links; the movement method is set
 * only when Linkify found at least one.
 */
package com.yidui.ui.message.detail.adapter

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import com.yidui.ui.message.bean.MessageUIBean

/** Makes the web links in a text cell clickable. */
object MessageTextLinker {
    @JvmStatic
    fun bindLinks(view: TextView, data: MessageUIBean) {
        if (data.mText?.content.isNullOrEmpty()) return
        if (Linkify.addLinks(view, Linkify.WEB_URLS)) view.movementMethod = LinkMovementMethod.getInstance()
    }
}
