package com.yidui.ui.pay.bean

import event.AppEvent

/** Posted once an order was found paid. */
class PaySuccessResultEvent : AppEvent()
