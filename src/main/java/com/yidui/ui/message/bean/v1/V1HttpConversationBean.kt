package com.yidui.ui.message.bean.v1

open class V1HttpConversationBean
