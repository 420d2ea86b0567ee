package com.yidui.utils

object SpUtils
