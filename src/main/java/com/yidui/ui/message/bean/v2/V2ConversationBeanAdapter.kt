package com.yidui.ui.message.bean.v2

open class V2ConversationBeanAdapter
