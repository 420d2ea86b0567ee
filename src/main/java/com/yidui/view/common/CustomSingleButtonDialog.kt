package com.yidui.view.common

open class CustomSingleButtonDialog
