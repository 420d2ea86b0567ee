package com.yidui.ui.live.base.model

open class BaseLiveRoom
