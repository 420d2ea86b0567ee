/*
 * Builds a vertical request card in code: content text, a one-pixel divider, a bottom row with two
 * equal-width buttons, and a separate state text below it. The chainable setters fill in text and
 * colours. setMsgCardState decides whether the bottom row or the state text is visible, so it
 * should run on every bind; until it does, both are shown. Button clicks go to the ClickListener
 * that was set last.
 */
package com.yidui.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A request card with a text, a divider line and a bottom row. The bottom row shows the state text
 * when there is one (e.g. "已同意"), else the left and right buttons.
 */
class MsgButtonCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Colours of one part of the card. */
    data class Style(val textColor: Int, val backgroundColor: Int)

    /**
     * Both methods do nothing by default, so a caller overrides only the button it cares about.
     */
    abstract class ClickListener {
        open fun onLeftButtonClick() {}
        open fun onRightButtonClick() {}
    }

    private val contentView = TextView(context)
    private val lineView = View(context)
    private val bottomView = LinearLayout(context)
    private val leftButton = TextView(context)
    private val rightButton = TextView(context)
    private val stateView = TextView(context)
    private var listener: ClickListener? = null

    init {
        orientation = VERTICAL
        addView(contentView)
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        bottomView.gravity = Gravity.CENTER
        // The right button's text is fixed here; only the left one is set from outside, through
        // setMsgCardLeftButton.
        rightButton.text = "拒绝"
        // Width 0 with weight 1 on both buttons splits the row's width in half.
        bottomView.addView(leftButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bottomView.addView(rightButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(bottomView)
        addView(stateView)
        leftButton.setOnClickListener { listener?.onLeftButtonClick() }
        rightButton.setOnClickListener { listener?.onRightButtonClick() }
    }

    fun setMsgCardContentStyle(style: Style): MsgButtonCardView = apply {
        contentView.setTextColor(style.textColor)
        contentView.setBackgroundColor(style.backgroundColor)
    }

    /**
     * The text colour goes to both buttons and the background to the whole bottom row; the state
     * text keeps its own colours.
     */
    fun setMsgCardBottomStyle(style: Style): MsgButtonCardView = apply {
        leftButton.setTextColor(style.textColor)
        rightButton.setTextColor(style.textColor)
        bottomView.setBackgroundColor(style.backgroundColor)
    }

    /**
     * Only the style's background colour is used; its text colour is ignored.
     */
    fun setMsgCardLineStyle(style: Style): MsgButtonCardView = apply { lineView.setBackgroundColor(style.backgroundColor) }

    fun setMsgCardTextContent(text: String?): MsgButtonCardView = apply { contentView.text = text }

    fun setMsgCardLeftButton(text: String?): MsgButtonCardView = apply { leftButton.text = text }

    fun setMsgCardState(state: String?): MsgButtonCardView = apply {
        stateView.text = state
        // For example, null or "" shows the two buttons, while "已同意" hides them and shows that
        // text instead.
        val hasState = !state.isNullOrEmpty()
        stateView.visibility = if (hasState) View.VISIBLE else View.GONE
        bottomView.visibility = if (hasState) View.GONE else View.VISIBLE
    }

    fun setOnClickViewListener(listener: ClickListener?): MsgButtonCardView = apply { this.listener = listener }

    companion object {
        fun contentStyle() = Style(Color.parseColor("#303030"), Color.WHITE)
        fun bottomStyle() = Style(Color.parseColor("#989898"), Color.WHITE)
        fun lineStyle() = Style(Color.TRANSPARENT, Color.parseColor("#EEEEEE"))

        /** A pending request the receiver can still answer: highlighted buttons. */
        fun inactiveBottomStyle() = Style(Color.parseColor("#FF5757"), Color.parseColor("#FFF5F5"))
        fun inactiveLineStyle() = Style(Color.TRANSPARENT, Color.parseColor("#FFE0E0"))
    }
}
