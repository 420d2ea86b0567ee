package com.yidui.view.common

open class CustomHintDialog
