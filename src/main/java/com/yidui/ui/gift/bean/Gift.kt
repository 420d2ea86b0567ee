package com.yidui.ui.gift.bean

open class Gift
