package com.yidui.ui.live.video.bean

open class VideoBannerModel
