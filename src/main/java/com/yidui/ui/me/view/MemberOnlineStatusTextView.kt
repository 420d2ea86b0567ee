package com.yidui.ui.me.view

open class MemberOnlineStatusTextView
