package com.yidui.ui.me.bean

open class LikedMeMember
