package com.yidui.utils

object ActivityUtils
