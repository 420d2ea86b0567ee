package com.yidui.model.live.custom

object CustomMsgType
