package com.yidui.ui.me.bean

open class V2Member
