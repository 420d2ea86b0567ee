package com.yidui.ui.home.bean

open class GiftDataWrapper
