package com.yidui.utils

object LogUtils
