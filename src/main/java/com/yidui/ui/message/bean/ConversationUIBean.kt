package com.yidui.ui.message.bean

open class ConversationUIBean
