package com.yidui.ui.message.adapter.nearby

/** The row the nearby list shows when it has nobody to show. */
class EmptyItemBean
