package com.yidui.utils

object PrefUtils
