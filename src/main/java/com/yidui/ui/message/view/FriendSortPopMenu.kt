package com.yidui.ui.message.view

open class FriendSortPopMenu
