/*
 * Lays out a horizontal chat card in code: a 48dp icon, a title-and-description column that takes
 * the remaining width, and a button at the end. Every setter returns the view for chaining, and
 * the icon is loaded into the icon view through ImageLoader. The card and its button both report
 * to the same single listener, so a caller cannot tell which one was tapped.
 */
package com.yidui.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.utils.ImageLoader
import me.yidui.R

/**
 * A chat card: icon, title, description and an optional button. The setters chain; a click on the
 * card or its button goes to the [OnClickViewListener].
 */
class MsgCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnClickViewListener {
        fun onClickView()
    }

    // Starts with the card placeholder, which each icon load (ImageLoader) starts from.
    private val iconView = ImageView(context).apply { setImageResource(R.drawable.placeholder_card) }
    private val titleView = TextView(context)
    private val descView = TextView(context)
    private val buttonView = TextView(context)
    private var listener: OnClickViewListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts dp to pixels. At density 2.0 the icon is 96 by 96 px; at 3.0 it is 144 by 144.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(size, size))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        titleView.setTextColor(Color.parseColor("#303030"))
        descView.setTextColor(Color.parseColor("#989898"))
        texts.addView(titleView)
        texts.addView(descView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(buttonView)
        setOnClickListener { listener?.onClickView() }
        // The button has its own click listener, so the button handles a tap on it and the card's
        // listener does not receive it; both paths end in onClickView.
        buttonView.setOnClickListener { listener?.onClickView() }
    }

    fun setMsgCardIcon(url: String?): MsgCardView = apply {
        ImageLoader.getInstance().load(iconView, url)
    }

    fun setMsgCardTitle(title: String?): MsgCardView = apply { titleView.text = title }

    fun setMsgCardDesc(desc: String?): MsgCardView = apply { descView.text = desc }

    fun setMsgCardButton(text: String?): MsgCardView = apply { buttonView.text = text }

    fun setMsgCardButtonVisibility(visibility: Int): MsgCardView = apply { buttonView.visibility = visibility }

    fun setOnClickViewListener(listener: OnClickViewListener?): MsgCardView = apply { this.listener = listener }
}
