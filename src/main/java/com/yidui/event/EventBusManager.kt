package com.yidui.event

object EventBusManager
