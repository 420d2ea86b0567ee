package com.yidui.ui.live.business.membercard.view.menu.model

open class PopupMenuModel
