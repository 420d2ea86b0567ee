package com.yidui.ui.message

open class MessageDialogUI
