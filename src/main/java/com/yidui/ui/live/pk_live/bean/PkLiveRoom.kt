package com.yidui.ui.live.pk_live.bean

open class PkLiveRoom
