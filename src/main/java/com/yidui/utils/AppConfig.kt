package com.yidui.utils

object AppConfig
