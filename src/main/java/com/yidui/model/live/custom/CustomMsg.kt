package com.yidui.model.live.custom

open class CustomMsg
