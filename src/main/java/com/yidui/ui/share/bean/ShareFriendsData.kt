package com.yidui.ui.share.bean

open class ShareFriendsData
