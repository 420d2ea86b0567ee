package com.yidui.ui.live.business.membercard.view.menu.model

import java.io.Serializable

/** One item of a member card's pop-up menu. */
open class PopupMenuModel(var title: String? = null, var type: Int = 0, var icon: Int = 0) : Serializable
