package com.yidui.ui.pay

/** Posted once, when the user buys roses for the first time. */
class EventBuyRoseSuccess
