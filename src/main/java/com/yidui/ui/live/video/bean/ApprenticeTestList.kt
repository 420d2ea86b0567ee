package com.yidui.ui.live.video.bean

/** Apprentice assessments of a matchmaker's room. */
class ApprenticeTestList {
    var items: List<Item>? = null

    class Item {
        var title: String? = null
        var status: String? = null
        var score: Int = 0
    }
}
