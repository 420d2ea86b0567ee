package com.yidui.utils

open class LiveStatusRenderer
