package com.yidui.ui.live.love_video.event

import com.yidui.ui.live.love_video.bean.LoveCallFloatBean

/** Asks for the 1v1 call float window over the app, for [floatBean]'s call. */
class EventShowLoveCallFloat(private val floatBean: LoveCallFloatBean?) {
    fun getFloatBean(): LoveCallFloatBean? = floatBean
}

/** Asks to close the 1v1 call float window. */
class EventCloseLoveCallFloat
