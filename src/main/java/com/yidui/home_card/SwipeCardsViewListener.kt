package com.yidui.home_card

import android.view.View

/** The events of a [SwipeCardsView] and the card views it asks for. */
interface SwipeCardsViewListener {
    fun onScroll(scrollProgressPercent: Float, scroll: Float)

    fun isLoading(): Boolean

    fun onRightCardExit(dataObject: Any?, newTopCard: Any?)

    fun onLeftCardExit(dataObject: Any?, newTopCard: Any?)

    fun onAdapterAboutToEmpty(itemsInAdapter: Int)

    fun createCardView(): View

    fun onBindCardData(view: View, data: Any?)
}
