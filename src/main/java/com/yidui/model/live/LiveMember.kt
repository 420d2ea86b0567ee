package com.yidui.model.live

open class LiveMember
