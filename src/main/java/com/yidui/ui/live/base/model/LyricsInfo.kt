package com.yidui.ui.live.base.model

/** Parsed lyrics: the tags of the file and its timed lines. */
class LyricsInfo {
    var tags: MutableMap<String, String> = HashMap()
    var offset: Long = 0
    var lines: MutableList<Line> = ArrayList()

    class Line(val startTime: Int, val text: String)
}
