package com.yidui.ui.live.business.broadcast.bean

open class FloatScreenStrategy
