package com.yidui.ui.home.bean

/** Whether the square (plaza) tab shows: 1 shows it. */
data class PlazaTabShowConfig(var show: Int = 0)
