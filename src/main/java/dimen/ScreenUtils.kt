package dimen

/** The screen size, see [com.yidui.utils.ScreenUtils]. */
typealias ScreenUtils = com.yidui.utils.ScreenUtils
