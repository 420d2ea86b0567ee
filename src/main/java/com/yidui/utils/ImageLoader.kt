package com.yidui.utils

open class ImageLoader
