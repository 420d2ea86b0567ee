package com.yidui.home_card

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A stack of cards: the top one follows the finger and leaves to the left or right when dragged
 * past a third of the width (or by [swipeLeft]/[swipeRight]); the next data item then moves up.
 * When fewer than [ABOUT_TO_EMPTY] items remain the listener is told, so it can load more.
 */
class SwipeCardsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val cards = ArrayList<View>()
    private val data = ArrayList<Any>()
    private var listener: SwipeCardsViewListener? = null
    private var offsetPx = 0
    private var animDuration = 0L
    private var downX = 0f

    fun setSwipeCardsViewListener(listener: SwipeCardsViewListener) {
        this.listener = listener
    }

    /** Takes the card views to show (top first), their vertical offset, spacing and background. */
    fun bindingView(views: List<Any>, offsetPx: Int, spacingPx: Float, animDuration: Long, backgroundColor: Int) {
        removeAllViews()
        cards.clear()
        this.offsetPx = offsetPx
        this.animDuration = animDuration
        setBackgroundColor(backgroundColor)
        views.filterIsInstance<View>().forEachIndexed { index, card ->
            card.translationY = index * offsetPx.toFloat()
            card.translationZ = -index * spacingPx
            cards.add(card)
        }
        cards.asReversed().forEach { addView(it) }
        bindCards()
    }

    fun bindingData(items: ArrayList<Any>) {
        data.clear()
        data.addAll(items)
        bindCards()
    }

    fun getData(): List<Any> = data

    private fun bindCards() {
        cards.forEachIndexed { index, card ->
            val item = data.getOrNull(index)
            card.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
            listener?.onBindCardData(card, item)
        }
    }

    fun swipeLeft() = exit(toRight = false)

    fun swipeRight() = exit(toRight = true)

    private fun exit(toRight: Boolean) {
        if (data.isEmpty() || listener?.isLoading() == true && data.size == 1) return
        val gone = data.removeAt(0)
        cards.firstOrNull()?.translationX = 0f
        bindCards()
        val next = data.firstOrNull()
        if (toRight) listener?.onRightCardExit(gone, next) else listener?.onLeftCardExit(gone, next)
        if (data.size < ABOUT_TO_EMPTY) listener?.onAdapterAboutToEmpty(data.size)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val top = cards.firstOrNull() ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                top.translationX = dx
                listener?.onScroll(if (width == 0) 0f else (dx / width).coerceIn(-1f, 1f), dx)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                if (width > 0 && abs(dx) > width / 3f) exit(toRight = dx > 0) else top.translationX = 0f
            }
        }
        return true
    }

    companion object {
        const val ABOUT_TO_EMPTY = 3
    }
}
