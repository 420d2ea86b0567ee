package com.yidui.ui.message.editcall.bean

open class MyCallListResponse
