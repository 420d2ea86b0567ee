package com.yidui.utils

object PreferenceUtils
